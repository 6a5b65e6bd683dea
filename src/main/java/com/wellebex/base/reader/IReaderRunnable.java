/*
 * Produces the value that DataReader passes to its listener's onReadData.
 */
package com.wellebex.base.reader;

/**
 * 读取数据（在工作线程执行）
 */
public interface IReaderRunnable<T> {
    T runData();
}
