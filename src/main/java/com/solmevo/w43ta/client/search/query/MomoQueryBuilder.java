package com.solmevo.w43ta.client.search.query;

/**
 * The Class MomoQueryBuilder.
 */
public class MomoQueryBuilder {
    /**
     * Gets a new momo query.
     * @return a new momo query
     */
    public static MomoQuery getInstance() {
        return new MomoQuery();
    }

    /**
     * Builds the momo query.
     * @return the momo query
     */
    public MomoQuery buildMomoQuery() {
        return new MomoQuery();
    }
}
