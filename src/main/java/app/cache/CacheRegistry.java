/*
 * Keeps one global list of store-and-handler registrations guarded by a read/write lock. The
 * register method shown here writes to the list: it adds an entry and re-sorts by priority while
 * holding the write lock. Code that walks registrations is meant to take readLock first, so it
 * sees either the old list or the new sorted one.
 */
package app.cache;

import anet.channel.b.a_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public final class CacheRegistry {

    // 按优先级排序的注册项
    public static final ArrayList registrations = new ArrayList();
    public static final ReentrantReadWriteLock.ReadLock readLock;
    public static final ReentrantReadWriteLock.WriteLock writeLock;

    static {
        ReentrantReadWriteLock lock = new ReentrantReadWriteLock();
        readLock = lock.readLock();
        writeLock = lock.writeLock();
    }

    public static void register(a_2 store, CacheHandler handler) {
        writeLock.lock();
        try {
            registrations.add(new Registration(store, handler));
            // Every Registration gets priority 1, and Collections.sort is stable, so the list ends
            // up in the order entries were registered.
            Collections.sort(registrations);
        } finally {
            writeLock.unlock();
        }
    }

    public static final class Registration implements Comparable {
        public final CacheHandler handler;
        public final CacheStore store;
        public final int priority;

        public Registration(a_2 store, CacheHandler handler) {
            this.store = store;
            this.handler = handler;
            this.priority = 1;
        }

        @Override
        public final int compareTo(Object obj) {
            return this.priority - ((Registration) obj).priority;
        }
    }
}
