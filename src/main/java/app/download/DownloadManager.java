/*
 * Keeps one shared manager that tracks download tasks by id, runs them on a fixed pool of five
 * threads and records new ones in a DownloadStore. enqueue and resumeTask both put a task in
 * tasks, submit it to the executor and store its Future in futures, so both maps stay keyed by
 * download id. resumeTask falls back to the stored row when a task is no longer in memory.
 */
package app.download;

import android.content.Context;
import android.util.Log;

import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * 下载的管理者
 */
public class DownloadManager implements DownloadDispatcher {
    public static DownloadManager instance;
    public int threadCount = 5;//下载线程的数量
    public Map<String, DownloadTask> tasks = new HashMap<>();//下载任务
    public ExecutorService executor;//下载线程
    public Map<String, Future> futures;//下载任务的future对象
    public Context appContext;//上下文
    public DownloadStore database;//存储的数据库

    /**
     * 获取实例的方法
     */
    public static DownloadManager getInstance(Context context) {
        return createInstance(context, null);
    }

    /**
     * Double-checked locking means only the first call builds the manager, so any later context or
     * stream is ignored.
     */
    public static DownloadManager createInstance(Context context, InputStream is) {
        if (instance == null) {
            synchronized (DownloadManager.class) {
                if (instance == null) {
                    instance = new DownloadManager(context, is);
                }
            }
        }

        return instance;
    }

    /**
     * appContext stays null here, so the DownloadStore built in init receives a null context.
     */
    public DownloadManager() {
        init();
    }

    public DownloadManager(Context context, InputStream is) {
        appContext = context;
        init();
    }

    //初始化
    public final void init() {
        executor = Executors.newFixedThreadPool(threadCount);
        futures = new HashMap<>();
        database = new DownloadStore(appContext);
    }

    /**
     * 根据下载ID从数据库中查找任务
     */
    public DownloadTask loadTaskFromDb(String downloadId) {
        DownloadTask task;
        //从数据库中查询这个下载任务
        DownloadEntity entity = database.query(downloadId);

        if (entity != null) {
            task = DownloadTask.fromEntity(entity);
        } else {
            task = null;
        }
        return task;
    }

    public DownloadTask getTask(String downloadId) {
        return tasks.get(downloadId);
    }


    /**
     * 新增加任务，添加任务后自动开始执行下载
     *
     * @param listener 下载进度回调对象
     */
    @Override
    public DownloadTask enqueue(DownloadTask task, DownloadListener listener) {
        //判断这个任务是不是已经存在了
        DownloadTask originTask = tasks.get(task.getDownloadId());
        // A task with status 6, 0, 1 or 2 is returned as is and not resubmitted. Any other status
        // is replaced by the new task.
        if (originTask != null) {
            //如果任务已存在且状态为6、0、1或2，直接返回原任务
            if (originTask.getStatus() == 6 || originTask.getStatus() == 0
                    || originTask.getStatus() == 1 || originTask.getStatus() == 2) {
                Log.d("DownloadManager", "task already exist");
                return originTask;
            }
            // Any other status, for example 3, falls through: the old entry is dropped and the new
            // task replaces it, and the old task's listeners are not copied over.
            tasks.remove(task.getDownloadId());
        }
        tasks.put(task.getDownloadId(), task);
        task.setStatus(0);
        //设置下载任务的数据库
        task.setDbHelper(database);
        task.addListener(listener);
        // The database is checked rather than the map, so a row left from an earlier run is not
        // rewritten here.
        DownloadTask dbTask = loadTaskFromDb(task.getDownloadId());
        if (dbTask == null) {//更新下载任务到数据库中
            DownloadEntity entity = new DownloadEntity(
                    task.getDownloadId(),//下载ID
                    task.getTotalSize(),//文件总大小
                    task.getCompletedSize(),//已完成大小
                    task.getUrl(),//url地址
                    task.getSaveDirPath(),//下载保存的路径
                    task.getFileName(),//文件名
                    task.getStatus()); //下载任务的状态
            database.update(entity);
        }
        Future future = executor.submit(task);
        futures.put(task.getDownloadId(), future);

        // Every newly submitted task gives null, so callers can tell "submitted now" from "already
        // present" by the result.
        return null;
    }

    @Override
    public DownloadTask resumeTask(String downloadId) {
        DownloadTask task = getTask(downloadId);
        if (task != null) {
            //重新开始任务
            if (task.getStatus() == 6) {
                task.setStatus(-1);
                Future future = executor.submit(task);
                futures.put(task.getDownloadId(), future);
            }
        } else {
            // When the task is not in memory, the stored row is rebuilt, set to -1, registered and
            // submitted; with no row the method returns null.
            DownloadTask dbTask = loadTaskFromDb(downloadId);
            if (dbTask != null) {
                dbTask.setStatus(-1);
                tasks.put(downloadId, dbTask);
                Future future = executor.submit(dbTask);
                futures.put(dbTask.getDownloadId(), future);

            }
            task = dbTask;
        }
        return task;
    }
}
