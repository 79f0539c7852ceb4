/*
 * Checks that the query builder renders its columns, nested criteria, order, limit and offset as
 * one SQL-like string, and that building a string with no table set fails with a parse exception.
 */
package com.solmevo.w43ta.client.search.query;

import static org.junit.Assert.assertEquals;

import com.solmevo.w43ta.exceptions.MomoQueryParseRuntimeException;

import org.junit.Test;

public class MomoQueryTest {

	@Test
	public void buildsTheStringQuery() {
		MomoQuery query = MomoQueryBuilder.getInstance().select("integ_ficheros", "token")
				.addColumn(MomoQuery.TRACE_FIELDS.APP).addColumn(MomoQuery.TRACE_FIELDS.MESSAGE)
				.addCriteria(MomoCriteriaBuilder.getInstance().build(MomoQuery.TRACE_FIELDS.APP, MomoCriteria.CONDITION.EXACT, "y31")
						.addCriteria(MomoCriteriaBuilder.getInstance().build(MomoQuery.TRACE_FIELDS.HOST, MomoCriteria.CONDITION.EQ, "a")
								.addCriteria(MomoCriteriaBuilder.getInstance().build(MomoQuery.TRACE_FIELDS.HOST, MomoCriteria.CONDITION.EQ, "b"),
										MomoCriteria.CONJUNCTION.OR), MomoCriteria.CONJUNCTION.AND))
				.setLimit(50).setOffset(10)
				.addOrder(new MomoOrder(MomoQuery.TRACE_FIELDS.TSCLIENT, MomoOrder.ORDER.DESC)
						.addOrder(new MomoOrder(MomoQuery.TRACE_FIELDS.APP, MomoOrder.ORDER.ASC)));
		// The OR pair gets its own parentheses inside the AND group, and the two orders are joined
		// by a comma in the order they were chained.
		assertEquals("SELECT APP, MESSAGE FROM integ_ficheros WHERE (APP EXACT y31 AND (HOST EQ a OR HOST EQ b))"
				+ " ORDER BY TSCLIENT DESC, APP ASC LIMIT 50 OFFSET 10", query.buildStringQuery());
	}

	@Test(expected = MomoQueryParseRuntimeException.class)
	public void aQueryWithNoTableIsAnError() {
		// Only a column is added and select is never called, so there is no table to put after
		// FROM.
		MomoQueryBuilder.getInstance().addColumn(MomoQuery.TRACE_FIELDS.APP).buildStringQuery();
	}
}
