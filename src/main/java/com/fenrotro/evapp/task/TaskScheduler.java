package com.fenrotro.evapp.task;

import android.util.Log;

import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * One worker runs the queued tasks one at a time, in ITask order: doTask, wait for unLockBlock,
 * wait the task's duration (DEFAULT_GAP when it has none), then finishTask. The wait is the gap
 * between two writes to the pile.
 */
public class TaskScheduler {

    private static final int DEFAULT_GAP = 300;
    private static TaskScheduler instance;

    private final PriorityBlockingQueue<ITask> queue = new PriorityBlockingQueue<>();
    private final AtomicInteger sequence = new AtomicInteger();

    public static synchronized TaskScheduler getInstance() {
        if (instance == null) {
            instance = new TaskScheduler();
        }
        return instance;
    }

    private TaskScheduler() {
        Thread worker = new Thread(new Runnable() {
            @Override
            public void run() {
                while (true) {
                    try {
                        runTask(queue.take());
                    } catch (Exception e) {
                        Log.e("TaskScheduler", "task failed", e);
                    }
                }
            }
        }, "TaskScheduler");
        worker.setDaemon(true);
        worker.start();
    }

    private void runTask(ITask task) throws Exception {
        task.doTask();
        task.blockTask();
        Thread.sleep(task.getDuration() > 0 ? task.getDuration() : DEFAULT_GAP);
        task.finishTask();
    }

    /**
     * Never blocks: the task only joins the queue.
     */
    void enqueue(ITask task) {
        task.setSequence(sequence.incrementAndGet());
        queue.add(task);
    }

    /**
     * Drops every task not yet started. The running one ends as usual, and new tasks are taken.
     */
    public void resetExecutor() {
        queue.clear();
    }
}
