package com.solmevo.w43ta.client.search.query;

import com.solmevo.w43ta.exceptions.MomoQueryParseRuntimeException;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * The Class MomoQuery.
 */
public class MomoQuery {

    static class GenericField implements MomoField {
        private String name;
        private FIELD_TYPE type;
        private FAMILY family;

        /**
         * This leaves name, type and family null, so toString returns null until the fields are
         * set.
         */
        GenericField() {
        }

        /**
         * Instantiates a new generic field.
         * @param name
         *            the field name
         * @param type
         *            the field type
         * @param family
         *            the field family
         */
        GenericField(String name, FIELD_TYPE type, FAMILY family) {
            this.name = name;
            this.type = type;
            this.family = family;
        }

        public FIELD_TYPE getType() {
            return this.type;
        }

        public String getName() {
            return this.name;
        }

        public FAMILY getFamily() {
            return this.family;
        };

        public String toString() {
            return this.getName();
        }
    }

    /**
     * Columns built at run time are always matched as ELASTIC_MATCH and placed in the CUSTOM
     * family.
     */
    public static MomoField buildDynamicField(String name) {
        return new MomoQuery.GenericField(name, MomoField.FIELD_TYPE.ELASTIC_MATCH, MomoField.FAMILY.CUSTOM);
    }

    /**
     * The Enum TRACE_FIELDS.
     */
    public static enum TRACE_FIELDS implements MomoField {
        SERVICE("service", FIELD_TYPE.ELASTIC_TERM, FAMILY.BASE), APP("app", FIELD_TYPE.ELASTIC_TERM, FAMILY.BASE),
        EVENT("event", FIELD_TYPE.ELASTIC_TERM, FAMILY.BASE),
        CLICONTEXT("clicontext", FIELD_TYPE.ELASTIC_TERM, FAMILY.BASE),
        REQCONTEXT("reqcontext", FIELD_TYPE.ELASTIC_TERM, FAMILY.BASE),
        TSCLIENT("tsclient", FIELD_TYPE.ELASTIC_TERM, FAMILY.BASE),
        TSSERVER("tsserver", FIELD_TYPE.ELASTIC_TERM, FAMILY.BASE),
        HOST("host", FIELD_TYPE.ELASTIC_TERM, FAMILY.BASE), DESKTOP("desktop", FIELD_TYPE.ELASTIC_TERM, FAMILY.BASE),
        DURATION("duration", FIELD_TYPE.ELASTIC_RANGE, FAMILY.BASE),
        MESSAGE("message", FIELD_TYPE.ELASTIC_MATCH, FAMILY.TRACE),
        STACKTRACE("stacktrace", FIELD_TYPE.ELASTIC_MATCH, FAMILY.TRACE), NODE("node", FIELD_TYPE.ELASTIC_TERM,
                FAMILY.TRACE), TYPE("type", FIELD_TYPE.ELASTIC_TERM, FAMILY.BASE);

        private String name;
        private FIELD_TYPE type;
        private FAMILY family;

        /**
         * Instantiates a new trace field.
         * @param name
         *            the field name
         * @param type
         *            the field type
         * @param family
         *            the field family
         */
        TRACE_FIELDS(String name, FIELD_TYPE type, FAMILY family) {
            this.name = name;
            this.type = type;
            this.family = family;
        }

        /*
         * (non-Javadoc)
         * @see com.solmevo.w43ta.client.search.query.MomoField#getType()
         */
        public FIELD_TYPE getType() {
            return this.type;
        }

        /*
         * (non-Javadoc)
         * @see com.solmevo.w43ta.client.search.query.MomoField#getName()
         */

        public String getName() {
            return this.name;
        }

        public FAMILY getFamily() {
            return this.family;
        };
    };

    private String table;
    private List<MomoField> fields;
    private MomoOrder order;
    private MomoCriteria criteria;
    private Integer limit;
    private Integer offset;

    /**
     * Instantiates a new momo query.
     */
    protected MomoQuery() {
        // The list is created here so that addColumn can always append without a null check.
        this.fields = new ArrayList<MomoField>();
    }

    /**
     * Select.
     * @param table
     *            the table
     * @param token
     *            the token
     * @return the momo query
     */
    public MomoQuery select(String table, String token) {
        this.table = table;

        return this;
    }

    /**
     * Adds a column.
     * @param field
     *            the field
     * @return the momo query
     */
    public MomoQuery addColumn(MomoField field) {
        // Columns keep insertion order, and duplicates are kept and rendered twice.
        this.fields.add(field);

        return this;
    }

    /**
     * Adds the order.
     * @param order
     *            the order
     * @return the momo query
     */
    public MomoQuery addOrder(MomoOrder order) {
        // This replaces any earlier order. Several sort keys are expressed by chaining child
        // orders, not by calling this again.
        this.order = order;

        return this;
    }

    /**
     * Sets the limit.
     * @param limit
     *            the limit
     * @return the momo query
     */
    public MomoQuery setLimit(Integer limit) {
        this.limit = limit;

        return this;
    }

    /**
     * Sets the offset.
     * @param offset
     *            the offset
     * @return the momo query
     */
    public MomoQuery setOffset(Integer offset) {
        this.offset = offset;

        return this;
    }

    /**
     * Adds the criteria.
     * @param criteria
     *            the criteria
     * @return the momo query
     */
    public MomoQuery addCriteria(MomoCriteria criteria) {
        // This replaces any earlier criteria. Several conditions must be nested as children of one
        // criterion.
        this.criteria = criteria;

        return this;
    }

    private String walk(MomoCriteria c) {
        String s = "";

        // A leaf criterion is emitted without parentheses. Only a node that has children opens a
        // group, and the matching check below closes it.
        if (c.hasChildren()) {
            s += "(";
        }
        // Children are only joined, never given their own conjunction: a = 1 with children b = 2
        // and c = 3 under AND gives "(a = 1 AND b = 2 AND c = 3)". A grandchild set is wrapped in
        // its own parentheses by the recursive call.
        s += c.getField() + " " + c.getCondition() + " " + c.getValue();

        if (c.hasChildren()) {
            for (MomoCriteria child : c.getChildrenCriteriaList()) {
                s += " " + c.getConjunction() + " " + this.walk(child);
            }
        }
        if (c.hasChildren()) {
            s += ")";
        }

        return s;
    }

    private String walk(MomoOrder o) {
        String s = "";

        s += o.getField() + " " + o.getOrder();

        // Each child order is appended after a comma, so a chain of n orders gives n "field order"
        // pairs in the order they were linked.
        if (o.hasChild()) {
            s += ", " + this.walk(o.getChildOrder());
        }

        return s;
    }

    /**
     * Builds the string query.
     * @return the string
     */
    public String buildStringQuery() {
        // The table is the only required part. The check runs before any text is built.
        if (table == null) {
            throw new MomoQueryParseRuntimeException("Se debe informar de la tabla/\u00c3\u00adndice de b\u00c3\u00basqueda");
        }

        String s = null;

        // No columns, or an empty list, means every column.
        if (this.fields == null || this.fields.size() == 0) {
            s = "SELECT * FROM " + this.table;
        } else {
            // StringUtils.join relies on toString. GenericField returns its name, but TRACE_FIELDS
            // keeps the enum default, which is the constant name (SERVICE, not service).
            s = "SELECT " + StringUtils.join(this.fields, ", ") + " FROM " + this.table;
        }

        // Clauses always come out as WHERE, ORDER BY, LIMIT, OFFSET, whatever order the setters
        // were called in. OFFSET is added even when no LIMIT is set.
        if (this.criteria != null) {
            s += " WHERE " + this.walk(criteria);
        }
        if (this.order != null) {
            s += " ORDER BY " + this.walk(order);
        }
        if (this.limit != null) {
            s += " LIMIT " + this.limit;
        }
        if (this.offset != null) {
            s += " OFFSET " + this.offset;
        }
        return s;
    }

    /**
     * Gets the table.
     * @return the table
     */
    public String getTable() {
        return table;
    }

    /**
     * Gets the fields.
     * @return the fields
     */
    public List<MomoField> getFields() {
        return fields;
    }

    /**
     * Gets the order.
     * @return the order
     */
    public MomoOrder getOrder() {
        return order;
    }

    /**
     * Gets the criteria.
     * @return the criteria
     */
    public MomoCriteria getCriteria() {
        return criteria;
    }

    /**
     * Gets the limit.
     * @return the limit
     */
    public Integer getLimit() {
        return limit;
    }

    /**
     * Gets the offset.
     * @return the offset
     */
    public Integer getOffset() {
        return offset;
    }
}
