package com.solmevo.w43ta.client.search.query;

/**
 * The Class MomoOrder.
 */
public class MomoOrder {

    /**
     * The Enum ORDER.
     */
    public static enum ORDER {
        /** The ASC. */
        ASC,
        /** The DESC. */
        DESC
    };

    private MomoField field;
    private MomoOrder.ORDER order;
    private MomoOrder childOrder;

    /**
     * Instantiates a new momo order.
     */
    public MomoOrder() {
    }

    /**
     * Instantiates a new momo order.
     * @param field
     *            the field
     * @param order
     *            the order
     */
    public MomoOrder(MomoField field, MomoOrder.ORDER order) {
        this.field = field;
        this.order = order;
    }

    /**
     * Checks for child.
     * @return true, if successful
     */
    public boolean hasChild() {
        return this.childOrder != null;
    }

    /**
     * Adds the order.
     * @param order
     *            the order
     * @return the momo order
     */
    public MomoOrder addOrder(MomoOrder order) {
        this.childOrder = order;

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
     * Gets the order.
     * @return the order
     */
    public MomoOrder.ORDER getOrder() {
        return order;
    }

    /**
     * Gets the child order.
     * @return the child order
     */
    public MomoOrder getChildOrder() {
        return this.childOrder;
    }

    /**
     * Unit test.
     * @param args
     *            the command line arguments
     */
    public static void main(String[] args) {
        MomoOrder order = new MomoOrder(MomoQuery.TRACE_FIELDS.MESSAGE, MomoOrder.ORDER.ASC);

        order.addOrder(new MomoOrder(MomoQuery.TRACE_FIELDS.MESSAGE, MomoOrder.ORDER.DESC));
    }

}
