/*
 * Query description read by DbUtils.findAll: the entity type fixed at creation plus optional
 * columns set through a chainable select.
 */
package com.wellebex.core.db.sqlite;

/**
 * 查询条件：实体类型与查询列
 */
public class Selector {

    final Class<?> entityType;
    String[] columns;

    private Selector(Class<?> entityType) {
        this.entityType = entityType;
    }

    public static Selector from(Class<?> entityType) {
        return new Selector(entityType);
    }

    /**
     * Replaces any earlier columns; only columns whose names match field names get filled.
     */
    public Selector select(String... columns) {
        this.columns = columns;
        return this;
    }
}
