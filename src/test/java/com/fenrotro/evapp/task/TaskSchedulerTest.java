/*
 * Checks the order in which tasks run once enqueued: a first task kept busy for its duration holds
 * back four others, which must then run highest priority first and, within one priority, in the
 * order they were enqueued. A second round checks that resetExecutor drops a task still waiting,
 * while a task enqueued after the reset still runs.
 */
package com.fenrotro.evapp.task;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/** The order in which the pile's commands go out: one at a time, HIGH before DEFAULT before LOW. */
@RunWith(RobolectricTestRunner.class)
public class TaskSchedulerTest {
    /**
     * Names of the tasks in the order their doTask ran. The test thread polls it while tasks run,
     * so every access in the tasks and in waitUntilRunning holds its monitor.
     */
    final List<String> ran = new ArrayList<>();

    class Task extends BaseTask {
        final String name;
        final CountDownLatch done = new CountDownLatch(1);

        Task(String name) {
            this.name = name;
        }

        @Override
        public void doTask() {
            synchronized (ran) {
                ran.add(name);
            }
            unLockBlock();
        }

        @Override
        public void finishTask() {
            super.finishTask();
            // Counted down only after the base finishTask, so awaiting done means the task has
            // fully finished, not just begun.
            done.countDown();
        }
    }

    /** The worker has taken the task enqueued last and waits out its duration. */
    void waitUntilRunning() throws InterruptedException {
        while (true) {
            synchronized (ran) {
                if (!ran.isEmpty()) return;
            }
            Thread.sleep(10);
        }
    }

    @Test
    public void runsByPriorityThenInOrderAndDropsPendingOnReset() throws Exception {
        Task first = new Task("first");
        first.setDuration(500).enqueue();
        waitUntilRunning();
        Task low = new Task("low"), heart = new Task("heart"), normal = new Task("default"), high = new Task("high");
        low.setPriority(TaskPriority.LOW).enqueue();
        // heart shares LOW with low, so only enqueue order puts it after low in the expected list.
        heart.setPriority(TaskPriority.LOW).enqueue();
        normal.enqueue();
        high.setPriority(TaskPriority.HIGH).enqueue();
        heart.done.await(5, TimeUnit.SECONDS);
        assertEquals(Arrays.asList("first", "high", "default", "low", "heart"), ran);

        ran.clear();
        Task busy = new Task("busy");
        busy.setDuration(500).enqueue();
        waitUntilRunning();
        new Task("dropped").enqueue();
        // dropped is still waiting behind busy here, so the reset must discard it; after is
        // enqueued once the reset returns and must still run.
        TaskScheduler.getInstance().resetExecutor();
        Task after = new Task("after");
        after.enqueue();
        after.done.await(5, TimeUnit.SECONDS);
        assertEquals(Arrays.asList("busy", "after"), ran);
    }
}
