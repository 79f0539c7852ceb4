package com.solmevo.w43ta.client.search.query;

/**
 * The Interface MomoField.
 */
public interface MomoField {
    /**
     * The Enum FIELD_TYPE.
     */
    public enum FIELD_TYPE {
        /** The Constant ELASTIC_MATCH. */
        ELASTIC_MATCH,
        /** The Constant ELASTIC_TERM. */
        ELASTIC_TERM,
        /** The Constant ELASTIC_RANGE. */
        ELASTIC_RANGE
    };

    public enum FAMILY {
        BASE, TRACE, CUSTOM;

        public String toString() {
            switch (this) {
                case BASE:
                    return "b";
                case TRACE:
                    return "t";
                case CUSTOM:
                    return "c";
            }
            return null;
        }
    };

    /**
     * Gets the type.
     * @return the type
     */
    public FIELD_TYPE getType();

    /**
     * Gets the name.
     * @return the name
     */
    public String getName();

    public FAMILY getFamily();

}
