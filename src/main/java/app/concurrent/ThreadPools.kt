/*
 * Holds two process-wide executors that are created on first access and never shut down here; each
 * has one thread, so a slow task delays every later task in the same executor.
 */
package app.concurrent

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService

object ThreadPools {

    /**
     * 主要使用场景:
     * 1）串行执行异步任务，按照队列顺序执行
     */
    val singleThreadExecutor: ExecutorService = Executors.newSingleThreadExecutor()

    /**
     * 主要使用场景:
     * 1）延时操作
     * 2）定时任务
     */
    val scheduledExecutor: ScheduledExecutorService = Executors.newScheduledThreadPool(1)

}
