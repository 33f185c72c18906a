/*
 * Runs one resumable HTTP download on the thread that calls run. It writes into fileName plus
 * ".temp" in the save directory and renames that file to fileName once the byte count reaches the
 * total. Progress and status are stored through the DownloadStore at each phase, so a task rebuilt
 * by fromEntity can resume from completedSize with a Range request. Status is a plain int changed
 * by both run and setStatus, and listeners added with addListener hear of each phase through the
 * notify methods. setDbHelper must be called before run, because every branch of run uses
 * dbHelper.
 */
package app.download;

import android.text.TextUtils;
import android.util.Log;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/**
 * 说明　: 下载任务
 */
public class DownloadTask implements Runnable {
	public static final String TAG = DownloadTask.class.getSimpleName();
	public String downloadId;
	public long completedSize;  //实际完成大小
	public long totalSize;  //总大小
	public String url;
	public String saveDirPath;
	public String fileName;
	/**
	 * Byte count written between two saves of progress to the store; with the 2 KB read buffer in
	 * run, that is about 25 reads per save.
	 */
	public int bufferSize = 1024 * 50; // 50k
	/**
	 * Values used by run: 0 connecting, 1 prepared, 2 downloading, 3 stop and remove, 4 error, 5
	 * finished, 6 canceled; -1 until something sets it.
	 */
	public int status = -1; // 未初始化
	public List<DownloadListener> listeners = new ArrayList<>();
	public RandomAccessFile randomAccessFile; //保存文件的随机读写
	public String tempFileName; // 临时保存文件
	public DownloadStore dbHelper;
	/**
	 * Stored record for this download; run loads it or creates it, then updates it in place at
	 * every phase.
	 */
	public DownloadEntity entity;

	/**
	 * Copies the stored fields onto a new task; dbHelper and listeners are left unset, so the
	 * caller must add them before run.
	 */
	public static DownloadTask fromEntity(DownloadEntity entity){
		DownloadTask task = new DownloadTask();
		task.setStatus(entity.getStatus());
		task.setDownloadId(entity.getDownloadId());
		task.setUrl(entity.getUrl());
		task.setFileName(entity.getFileName());
		task.setSaveDirPath(entity.getSaveDirPath());
		task.setCompletedSize(entity.getCompletedSize());
		task.setEntity(entity);
		task.setTotalSize(entity.getTotalSize());
		return task;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (o == null || DownloadTask.class != o.getClass()) {
			return false;
		}
		DownloadTask that = (DownloadTask) o;
		if (downloadId != null ? !downloadId.equals(that.downloadId) : that.downloadId != null)
			return false;
		return url != null ? url.equals(that.url) : that.url == null;
	}

	public String getUrl() {
		return url;
	}

	public String getDownloadId() {
		return downloadId;
	}

	public void setSaveDirPath(String saveDirPath) {
		this.saveDirPath = saveDirPath;
	}

	@Override
	public void run() {
		//没取消才进行下载
		if (status != 6) {
			// Status 6 is checked only once, on entry, so a task canceled before it starts never
			// touches the network or the store.
			status = 0;
			notifyConnecting(); //连接中...
			InputStream is = null;
			BufferedInputStream bis = null;
			try {
				File saveDir = new File(saveDirPath);
				if (!saveDir.exists()) {
					saveDir.mkdirs();    // 首先创建所有保存目录
				}
				// saveDirPath is joined to fileName with no separator added, so it must end with a
				// path separator.
				File targetFile = new File(saveDirPath + fileName);
				// Any non-empty file with the final name counts as already finished; its length
				// becomes both sizes and no request is made.
				if (targetFile.exists() && targetFile.length() > 0) {
					// 如果已经存在并且完整则不再重新下载
					this.completedSize = targetFile.length();
					this.totalSize = targetFile.length();
					status = 5; // 完成
					DownloadEntity dbEntity = new DownloadEntity(downloadId, completedSize, totalSize, url, saveDirPath, fileName
							, status);
					dbHelper.update(dbEntity);
					notifyCompleted(); // 通知外界下载完成
					return;
				}
				// 加载数据
				entity = dbHelper.query(downloadId);
				tempFileName = fileName + ".temp";
				// Mode "rwd" makes each write reach the storage device before returning, so the
				// stored completedSize never runs ahead of the file.
				randomAccessFile = new RandomAccessFile(saveDirPath + tempFileName, "rwd");
				if (entity != null) {
					this.completedSize = entity.getCompletedSize();
					this.totalSize = entity.getTotalSize();
				}
				// The temp file is the ground truth: if the store says 80000 bytes but the file
				// holds 60000, the download resumes at 60000.
				if (randomAccessFile.length() < completedSize) {
					this.completedSize = randomAccessFile.length();
				}
				// If the temp file already holds at least the stored total, the task is marked
				// finished without a request, and the temp file is renamed to fileName here.
				long tempFileLength = randomAccessFile.length();
				//检测一下数据库总数和实际总数,数据库可能被人工删除
				if (tempFileLength != 0 && entity != null && totalSize != 0 &&
						totalSize <= tempFileLength) {
					this.status = 5;
					this.completedSize = tempFileLength;
					this.totalSize = tempFileLength;
					entity.setStatus(status);
					entity.setCompletedSize(completedSize);
					dbHelper.update(entity);
					randomAccessFile.close();
					new File(saveDirPath + tempFileName).renameTo(targetFile);
					notifyCompleted();
					return;
				}
				status = 1;
				if (entity == null) {
					entity = new DownloadEntity(downloadId, totalSize, completedSize, url, saveDirPath, fileName, status);
				}
				entity.setCompletedSize(completedSize);
				entity.setStatus(status);
				dbHelper.update(entity);
				notifyPrepared(); // 通知进度更新
				// 下载
				HttpURLConnection httpURLConnection = (HttpURLConnection) new URL(url).openConnection();
				httpURLConnection.setRequestMethod("GET");
				httpURLConnection.setReadTimeout(50000);
				httpURLConnection.setConnectTimeout(50000);
				// Asks for everything from completedSize on, e.g. "bytes=60000-"; a fresh task
				// sends "bytes=0-".
				httpURLConnection.setRequestProperty("RANGE", "bytes=" + completedSize + "-");
				int responseCode = httpURLConnection.getResponseCode();
				if (responseCode == HttpURLConnection.HTTP_OK || responseCode == HttpURLConnection.HTTP_PARTIAL) {
					// getContentLength gives -1 when the length is unknown; the download is then
					// skipped and the rest of run only saves the current status.
					int fileLength = httpURLConnection.getContentLength();
					// 长度未知时跳过下载，直接进入收尾处理
					if (fileLength > 0) {
						// 文件正式开始下载
						if (totalSize <= 0) {
							// A stored total is kept; the response length becomes the total only
							// when none is known, as for a fresh download.
							totalSize = fileLength;
						}
						status = 2; // 正在下载
						entity.setTotalSize(totalSize);
						entity.setStatus(status);
						dbHelper.update(entity);
						// 如果不支持断点续传，那么从 0 开始
						String contentRange = httpURLConnection.getHeaderField("Content-Range");
						// Without a Content-Range header the server is treated as sending the
						// whole file, so the partial temp file is deleted, reopened empty and
						// writing starts at 0.
						if (TextUtils.isEmpty(contentRange)) {
							randomAccessFile.close();
							File tempTarget = new File(saveDirPath + tempFileName);
							if (tempTarget.exists()) {
								tempTarget.delete();
							}
							randomAccessFile = new RandomAccessFile(saveDirPath + tempFileName, "rwd");
							completedSize = 0;
						}
						randomAccessFile.seek(completedSize);  // 指向指定位置
						is = httpURLConnection.getInputStream();
						bis = new BufferedInputStream(is);
						byte[] buffer = new byte[1024 * 2];
						int len;
						// 用于下载速度的计算
						int downloadSize = 0;
						long time = System.currentTimeMillis();
						entity.setCompletedSize(completedSize);
						entity.setStatus(status);
						dbHelper.update(entity);
						// The loop ends at end of stream or when status becomes 3 or 6 from
						// outside, for example through setStatus; the current chunk is still
						// written.
						while ((len = bis.read(buffer)) > 0 && status != 3 && status != 6) {
							// 写入缓存区
							randomAccessFile.write(buffer, 0, len);
							// 累计
							downloadSize += len;
							completedSize += len;
							if (downloadSize >= bufferSize) {
								entity.setCompletedSize(completedSize);
								status = 2;
								entity.setStatus(status);
								dbHelper.update(entity);
								long elapsed = System.currentTimeMillis() - time;
								time = System.currentTimeMillis();
								// Speed in KB/s over the last interval, e.g. 51200 bytes in 500 ms
								// gives 100; the value is not passed on.
								double downloadSpeed = elapsed > 0 ? 1000 * (long) downloadSize / 1024 / elapsed : 0;
								Log.d(TAG, entity.toString());
								notifyDownloading();
								downloadSize = 0;
							}
						}
						entity.setCompletedSize(completedSize);
						entity.setStatus(status);
						dbHelper.update(entity);
						notifyDownloading();
					}
				}else {
					//链接过程http错误
					status = 4;
					entity.setCompletedSize(completedSize);
					entity.setStatus(status);
					dbHelper.update(entity);
					notifyError(-2);
					return;
				}
			} catch (FileNotFoundException e) {
				// A missing save path or file gives error type -1; other I/O failures give -2, as
				// does a non-200/206 response. A task with no stored record yet has no entity to save.
				status = 4;
				if (entity != null) {
					entity.setCompletedSize(completedSize);
					entity.setStatus(status);
					dbHelper.update(entity);
				}
				notifyError(-1);
				return;
			} catch (IOException e) {
				status = 4;
				if (entity != null) {
					entity.setCompletedSize(completedSize);
					entity.setStatus(status);
					dbHelper.update(entity);
				}
				notifyError(-2);
				return;
			} finally {
				// Runs on every exit, including the early returns, so the streams and the temp
				// file are always closed.
				if (null != bis) {
					try {
						bis.close();
					} catch (IOException e) {
						e.printStackTrace();
					}
				}

				if (null != is) {
					try {
						is.close();
					} catch (IOException e) {
						e.printStackTrace();
					}
				}

				if (randomAccessFile != null) {
					try {
						randomAccessFile.close();
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
			}
			// Finished only when a positive total exactly matches the bytes written; a shorter
			// stream keeps status 2 for a later resume.
			if (this.totalSize > 0 && this.totalSize == completedSize) {
				status = 5;
			}
			entity.setStatus(status);
			dbHelper.update(entity);
			Log.d(TAG, entity.toString());
			switch (status) {
				case 5:
					File file = new File(saveDirPath + tempFileName);
					File newFile = new File(saveDirPath + fileName);
					// An existing file with the final name is never overwritten; the temp file
					// then stays as it is.
					if(!newFile.exists()){
						file.renameTo(newFile);// 重命名文件
					}
					notifyCompleted();
					break;
				case 3:
					// 删除记录和临时文件
					dbHelper.delete(entity);
					// Status 3 removes both the stored record and the partial file, so a later run
					// starts from zero.
					File tempFile = new File(saveDirPath + tempFileName);
					if (tempFile.exists()) {
						tempFile.delete();
					}
					notifyRemoved();
					break;
				case 6:
					notifyCanceled();
					break;
			}
		}
	}

	public String getFileName() {
		return fileName;
	}

	@Override
	public String toString() {
		return "DownloadDBEntity{downloadId=" + downloadId + ", " +
				"completedSize='" + completedSize + "', " +
				"totalSize=" + totalSize + ", " +
				"url='" + url + "', " +
				"saveDirPath='" + saveDirPath + "', " +
				"fileName='" + fileName + "', " +
				"downloadStatus=" + status + "}";
	}

	/**
	 * Null entries are skipped in every notify method; addListener already refuses null, so only
	 * direct changes to listeners can add them.
	 */
	public final void notifyCanceled() {
		for (DownloadListener listener : listeners) {
			if (listener != null) {
				listener.onCancel(this);
			}
		}
	}

	public void setDbHelper(DownloadStore dbHelper) {
		this.dbHelper = dbHelper;
	}

	public void setTotalSize(long totalSize) {
		this.totalSize = totalSize;
	}

	public void addListener(DownloadListener listener) {
		if (listener != null) {
			listeners.add(listener);
		}
	}

	public final void notifyConnecting() {
		for (DownloadListener listener : listeners) {
			if (listener != null) {
				listener.onStart(this);
			}
		}
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public void setCompletedSize(long completedSize) {
		this.completedSize = completedSize;
	}

	public long getCompletedSize() {
		return completedSize;
	}

	/**
	 * Integer percentage: 30000 of 120000 gives 25; a zero total gives 0 instead of dividing by
	 * zero.
	 */
	public float getProgress() {
		if (totalSize == 0) {
			return 0L;
		} else {
			return completedSize * 100 / totalSize;
		}
	}

	public long getTotalSize() {
		return totalSize;
	}

	public void setFileName(String fileName) {
		this.fileName = fileName;
	}

	public final void notifyError(int type) {
		for (DownloadListener listener : listeners) {
			if (listener != null) {
				listener.onError(this, type);
			}
		}
	}

	public void setDownloadId(String id) {
		this.downloadId = id;
	}

	public int getStatus() {
		return status;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public final void notifyRemoved() {
		for (DownloadListener listener : listeners) {
			if (listener != null) {
				listener.onPause(this);
			}
		}
	}

	public String getSaveDirPath() {
		return saveDirPath;
	}

	public void setEntity(DownloadEntity entity) {
		this.entity = entity;
	}

	public final void notifyPrepared() {
		for (DownloadListener listener : listeners) {
			if (listener != null) {
				listener.onPrepare(this);
			}
		}
	}

	public final void notifyDownloading() {
		Log.d("onDownloading", downloadId + "listener size:" + listeners.size());
		for (DownloadListener listener : listeners) {
			if (listener != null) {
				listener.onDownloading(this);
			}
		}
	}

	public final void notifyCompleted() {
		for (DownloadListener listener : listeners) {
			if (listener != null) {
				listener.onCompleted(this);
			}
		}
	}

}
