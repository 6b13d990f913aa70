/*
 * Downloads a file from a URL into a directory under external storage and, once the stream is
 * fully written, opens it with the package installer. downLoadFile does blocking I/O and reports
 * its stages through sendMsg as message codes: 2 at start, 3 per chunk, 4 on success and -1 on
 * failure. The handler turns those codes into notification progress updates, toasts and the
 * installer launch. It reads the shared counters fileSize and downLoadFileSize, which the download
 * loop writes. openFiles relies on the updatefileurl set by a download.
 */
package com.dorvoto.qingdouke.tools;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.Toast;

import com.dorvoto.qingdouke.home.HomeActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

public class UpdateApk {

	private String apkname = "ApkUpdate.apk";
	private String updatefileurl;
	private Context context;
	private HomeActivity homeActivity;
	private String dir;

	private OutputStream output = null;
	private InputStream input = null;
	// 文件夹
	public static File updateDir;
	public static File updateFile;
	int downLoadFileSize;
	int fileSize;

	/***
	 * 下载文件
	 *
	 * @param httpUrl
	 */
	public void downLoadFile(Context c, String httpUrl) {
		context = c;
		homeActivity = (HomeActivity) context;
		Log.e("UpdateApk", "httpUrl========" + httpUrl);

		// The name is the text after the last slash, e.g. ".../files/app.apk" gives "app.apk";
		// with no slash, lastIndexOf returns -1 and the whole URL is used.
		apkname = httpUrl.substring(httpUrl.lastIndexOf("/") + 1);
		boolean finished = false;

		try {
			// 取得URL对象
			URL url = new URL(httpUrl);
			// (1).取得连接对象
			HttpURLConnection conn = (HttpURLConnection) url.openConnection();
			// (2).连接但不发送请求参数
			conn.connect();
			// 请求参数已经在URL对象里面了，由conn.getInputStream()发送出去
			// (3).连接服务器成功，服务器已经返回了http响应信息，响应信息会被封装到HttpURLConnection对象里面
			input = conn.getInputStream();


			// 取数据长度
			fileSize = conn.getContentLength();

			String SDCard =Environment.getExternalStorageDirectory().getAbsolutePath()+"/";
			String apkurl = context.getApplicationContext().getFilesDir().getAbsolutePath();

			// The app's internal files path is appended under the external storage root, giving a
			// nested directory there.
			dir = SDCard + apkurl;

			updateDir = new File(dir);
			if (!updateDir.exists()) {
				// 创建目录
				updateDir.mkdirs();
				Log.e("UpdateApk", "文件夹创建成功");
			}

			updatefileurl=updateDir.getAbsolutePath()+"/"+apkname;

			updateFile = new File(updatefileurl);
			// Any earlier file of the same name is removed so the download starts from an empty
			// file.
			if (updateFile.exists()){
				delFile(updatefileurl);
				Log.e("UpdateApk","删除旧文件"+updatefileurl);
			}
				Log.e("UpdateApk", "1updatefileurl==" + updatefileurl);
				// 在指定目录下创建文件。
				updateFile.createNewFile();

			output = new FileOutputStream(updateFile, false);
			Log.e("UpdateApk", "更新文件...");
			byte[] buffer = new byte[1024 * 4];
			// 下载具体的文件
			downLoadFileSize = 0;

			// 在通知栏显示通知信息
			sendMsg(2);
			while (true) {

			    int len = input.read(buffer);
				if (len != -1) {
					output.write(buffer, 0, len);
					downLoadFileSize = downLoadFileSize + len;

					// Dropping any pending progress message first keeps at most one update queued,
					// so a fast loop does not flood the handler.
					handler.removeMessages(3);
					sendMsg(3);
				} else {
					updatefileurl=updateFile.getAbsolutePath();
					Log.e("UpdateApk", "2updatefileurl==" + updatefileurl);
					output.flush();
					finished = true;
                    handler.removeMessages(3);
					break;
				}
			}
		}
	 catch (MalformedURLException e) {
		sendMsg(-1);
		e.printStackTrace();
		} catch (IOException e) {
             sendMsg(-1);
			e.printStackTrace();
		}
		finally {
			try {
				if (output != null)
					output.close();
				if (input != null)
					input.close();
				// Success needs the loop to have reached the end of the stream; if an exception
				// cut it short, the catch already sent -1, so nothing more is sent here.
				if (finished && updateFile != null && updateFile.exists()) {
					Log.e("UpdateApk", "download--success");
					sendMsg(4);
				} else if (finished) {
					sendMsg(-1);
					Log.e("UpdateApk", "download--fail");
				}
			} catch (IOException e) {
				sendMsg(-1);
				Log.e("UpdateApk", "异常download--fail");

				e.printStackTrace();
			}
		}
	}

	/***
	 * 删除文件
	 *
	 * @param url
	 */
	public static void delFile(String url) {
		File file = new File(url);
		if (file.exists()) {
			file.delete();
		}
	}

	/***
	 *
	 * 打开文件
	 *
	 * @param context
	 *            用于启动安装界面
	 */
	public void openFiles(Context context) {

		Intent intent = new Intent();

		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		intent.setAction(android.content.Intent.ACTION_VIEW);

		intent.setDataAndType(Uri.fromFile(new File(updatefileurl)),
				"application/vnd.android.package-archive");

		context.startActivity(intent);

	}

	private Handler handler = new MyHandler(homeActivity) {

		public void handleMessage(android.os.Message msg) {
			if (!Thread.currentThread().isInterrupted()) {
				switch (msg.what) {

				// With no break, code 2 runs on into case 3, so the placeholder text is at once
				// replaced by real figures.
				case 2:
					homeActivity.notify.updateProgress(1, fileSize,downLoadFileSize, "0%", "0/", "0");
					// 继续执行进度更新

				case 3:
					// Multiplying by 100L keeps the product in long range for large files; e.g.
					// 3145728 of 10485760 bytes gives 30, shown as "30%", "3M/", "10M". An unknown
					// length (-1 or 0) shows 0%.
					int result = fileSize > 0 ? (int) ((downLoadFileSize * 100L) / fileSize) : 0;
					if(result>100){
						result = 100 ;
					}
					homeActivity.notify.updateProgress(1, fileSize,
							downLoadFileSize, result + "%",downLoadFileSize/1024/1024+"M/",fileSize/1024/1024+"M");

					break;
				case -1:
					Toast.makeText(context, "文件下载失败", Toast.LENGTH_SHORT).show();

					break;
				case 4:
					// Notification id 1 is the one the progress updates above write to.
					homeActivity.notify.cancel(1);
					Toast.makeText(context, "文件下载完成", Toast.LENGTH_SHORT).show();
					openFiles(context);
					break;
				}

			}
			super.handleMessage(msg);
		};

	};

	private void sendMsg(int flag) {
		Message msg = new Message();
		msg.what = flag;
		handler.sendMessage(msg);
	}

	private static class MyHandler extends Handler {

		WeakReference<Activity> mActivityReference;

		MyHandler(Activity activity) {
			mActivityReference = new WeakReference<Activity>(activity);

		}

	}

}
