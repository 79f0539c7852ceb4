package com.solmevo.w43ta.client.search.query;

import java.math.BigDecimal;
import java.util.Date;

/**
 * The Class MomoCriteriaBuilder.
 */
public class MomoCriteriaBuilder {
    /**
     * Gets a new instance of MomoCriteriaBuilder.
     * @return a new instance of MomoCriteriaBuilder
     */
    public static MomoCriteriaBuilder getInstance() {
        return new MomoCriteriaBuilder();
    }

    /**
     * Builds the.
     * @param field
     *            the field
     * @param condition
     *            the condition
     * @param value
     *            the value
     * @return the momo criteria
     */
    public MomoCriteria build(MomoField field, MomoCriteria.CONDITION condition, String value) {
        return new MomoCriteria(field, condition, MomoCriteria.TYPE.STRING, value);
    }

    /**
     * Builds the.
     * @param field
     *            the field
     * @param condition
     *            the condition
     * @param value
     *            the value
     * @return the momo criteria
     */
    public MomoCriteria build(MomoField field, MomoCriteria.CONDITION condition, Integer value) {
        return new MomoCriteria(field, condition, MomoCriteria.TYPE.INTEGER, value);
    }

    /**
     * Builds the.
     * @param field
     *            the field
     * @param condition
     *            the condition
     * @param value
     *            the value
     * @return the momo criteria
     */
    public MomoCriteria build(MomoField field, MomoCriteria.CONDITION condition, long value) {
        return new MomoCriteria(field, condition, MomoCriteria.TYPE.LONG, Long.valueOf(value));
    }

    /**
     * Builds the.
     * @param field
     *            the field
     * @param condition
     *            the condition
     * @param value
     *            the value
     * @return the momo criteria
     */
    public MomoCriteria build(MomoField field, MomoCriteria.CONDITION condition, Boolean value) {
        return new MomoCriteria(field, condition, MomoCriteria.TYPE.BOOLEAN, value);
    }

    /**
     * Builds the.
     * @param field
     *            the field
     * @param condition
     *            the condition
     * @param value
     *            the value
     * @return the momo criteria
     */
    public MomoCriteria build(MomoField field, MomoCriteria.CONDITION condition, BigDecimal value) {
        return new MomoCriteria(field, condition, MomoCriteria.TYPE.NUMBER, value);
    }

    /**
     * Builds the.
     * @param field
     *            the field
     * @param condition
     *            the condition
     * @param value
     *            the value
     * @return the momo criteria
     */
    public MomoCriteria build(MomoField field, MomoCriteria.CONDITION condition, Double value) {
        return new MomoCriteria(field, condition, MomoCriteria.TYPE.NUMBER, value);
    }

    /**
     * Builds the.
     * @param field
     *            the field
     * @param condition
     *            the condition
     * @param value
     *            the value
     * @return the momo criteria
     */
    public MomoCriteria build(MomoField field, MomoCriteria.CONDITION condition, Date value) {
        return new MomoCriteria(field, condition, MomoCriteria.TYPE.TIMESTAMP, Long.valueOf(value.getTime()));
    }
}
