package com.solmevo.w43ta.client.search.query;

import java.util.ArrayList;
import java.util.List;

/**
 * Criteria.
 */
public class MomoCriteria {
    /**
     * The Enum CONDITION.
     */
    public static enum CONDITION {
        EQ, LT, GT, EXACT
    };

    /**
     * The Enum TYPE.
     */
    public static enum TYPE {
        STRING, NUMBER, INTEGER, LONG, BOOLEAN, TIMESTAMP
    };

    /**
     * The Enum CONJUNCTION.
     */
    public static enum CONJUNCTION {
        AND, OR
    };

    private MomoField field;
    private CONDITION condition;
    private TYPE type;
    private Object value;
    private MomoCriteria.CONJUNCTION conjunction;
    private List<MomoCriteria> childrenList;

    /**
     * Instantiates a new criteria.
     */
    public MomoCriteria() {}

    /**
     * Instantiates a new criteria.
     * @param field
     *            the field
     * @param condition
     *            the condition
     * @param type
     *            the type
     * @param value
     *            the value
     */
    public MomoCriteria(MomoField field, CONDITION condition, TYPE type, Object value) {
        this.field = field;
        this.condition = condition;
        this.type = type;
        this.value = value;
    }

    /**
     * Checks for children.
     * @return true, if successful
     */
    public boolean hasChildren() {
        return this.childrenList != null && this.childrenList.size() > 0;
    }

    /**
     * Adds a child criteria and sets the conjunction used to join the children.
     * @param child
     *            the child
     * @param conjunction
     *            the conjunction
     * @return this criteria
     */
    public MomoCriteria addCriteria(MomoCriteria child, CONJUNCTION conjunction) {
        if (this.childrenList == null) {
            this.childrenList = new ArrayList<MomoCriteria>();
        }
        this.setConjunction(conjunction);
        childrenList.add(child);

        return this;
    }

    /**
     * Gets the conjunction.
     * @return the conjunction
     */
    public CONJUNCTION getConjunction() {
        return conjunction;
    }

    protected MomoCriteria setConjunction(CONJUNCTION conjunction) {
        this.conjunction = conjunction;

        return this;
    }

    /**
     * Gets the field.
     * @return the field
     */
    public MomoField getField() {
        return field;
    }

    /**
     * Gets the condition.
     * @return the condition
     */
    public CONDITION getCondition() {
        return condition;
    }

    /**
     * Gets the type.
     * @return the type
     */
    public TYPE getType() {
        return type;
    }

    /**
     * Gets the value.
     * @return the value
     */
    public Object getValue() {
        switch (this.getType()) {
            case STRING:
                return this.value;
            case NUMBER:
                return this.value;
            case INTEGER:
                return this.value;
            case BOOLEAN:
                return this.value;
            case TIMESTAMP:
                return this.value;
        }
        return this.value;
    }

    /**
     * Gets the childrenCriteriaList.
     * @return the children
     */
    public List<MomoCriteria> getChildrenCriteriaList() {
        return this.childrenList;
    }

    /**
     * Sets the childrenCriteriaList.
     */
    protected void setChildrenCriteriaList(List<MomoCriteria> children) {
        this.childrenList = children;
    }

    /**
     * Unit testing.
     * @param args
     *            the arguments
     */
    public static void main(String[] args) {
        MomoCriteria criteria = new MomoCriteria(MomoQuery.TRACE_FIELDS.APP, MomoCriteria.CONDITION.EQ,
                MomoCriteria.TYPE.STRING, "valor");

        MomoCriteria criteria2 = new MomoCriteria(MomoQuery.TRACE_FIELDS.APP, MomoCriteria.CONDITION.EQ,
                MomoCriteria.TYPE.INTEGER, new Integer(1));

        criteria.addCriteria(criteria2, MomoCriteria.CONJUNCTION.OR);
    }
}
