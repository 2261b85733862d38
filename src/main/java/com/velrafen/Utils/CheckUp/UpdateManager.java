/*
 * Compares a server-side update descriptor with the installed version code, asks the user whether
 * to update, downloads the new APK and hands it to the system installer. getAppInfor fetches the
 * descriptor and stores the remote version, release notes and URL in fields. A higher remote code
 * opens the notice dialog, whose accept button runs showDownloadDialog and then downloadApk. Each
 * download stage rewrites one custom notification and re-posts it under ID 0, so every state
 * replaces the previous one. The downloaded file is only offered for installation when its package
 * name and signing certificates match the installed app.
 */
package com.velrafen.Utils.CheckUp;

import android.Manifest;
import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.NotificationCompat;
import android.support.v7.app.AlertDialog;
import android.text.format.Formatter;
import android.view.View;
import android.widget.RemoteViews;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.request.BaseRequest;
import com.velrafen.R;
import com.velrafen.Utils.DateUtils;
import com.velrafen.Utils.HttpMethod;
import com.velrafen.Utils.LogUtils;
import com.velrafen.Utils.ToastUtils;
import com.velrafen.activity.BaseActivity;
import com.velrafen.entity.AppInfor;

import java.io.File;
import java.util.Arrays;
import java.util.HashSet;

import okhttp3.Call;
import okhttp3.Response;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Although it extends BaseActivity, all Android services and resources here are reached through
 * mContext rather than through the activity itself.
 */
public class UpdateManager extends BaseActivity {
    /**
     * Cached instance that getInstance reuses while the same Context is passed.
     */
    private static UpdateManager updateManager;
    private Context mContext;
    /**
     * Version code reported by the server, parsed in getAppInfor and compared against versionCode.
     */
    private int serviceCode;
    /**
     * Installed version code, or -1 when getVersion's lookup fails, which suppresses the update
     * prompt.
     */
    private int versionCode;
    /**
     * True when the server version is newer; decides whether showNoticeDialog runs.
     */
    private boolean flag;
    /**
     * Release notes from the server, shown as the notice dialog message.
     */
    private String infor;
    /**
     * APK download URL from the server; downloadApk needs a getAppInfor response to have filled it
     * first.
     */
    private String appUrl;
    /**
     * Static and replaced on every construction, so it follows the most recently passed context.
     */
    private static HttpMethod httpMethod;
    private NotificationCompat.Builder mBuilder;
    private NotificationManager mNotificationManager;
    /**
     * Installed app label, prefixed to the status lines of the download notification.
     */
    private final String  appName;

    /**
     * mContext is assigned first because getVersion, getApplicationName and initNotification all
     * read it.
     */
    public UpdateManager(Context context) {
        mContext = context;
        httpMethod = HttpMethod.getInstance(mContext);
        versionCode = getVersion();
        LogUtils.e(versionCode+"");
        appName=getApplicationName();
        LogUtils.e(appName);
        initNotification();
    }


    private void initNotification() {
        mNotificationManager = (NotificationManager) mContext.getSystemService(
                Context.NOTIFICATION_SERVICE);
        // One builder is shared by every download stage; each stage edits its content view and
        // posts it again.
        mBuilder = new NotificationCompat.Builder(mContext);
        // Its views (tv_time, pbProgress, netSpeed, content_view_text1 and others) are the targets
        // of the later setTextViewText and setProgressBar calls.
        RemoteViews remoteViews = new RemoteViews(mContext.getPackageName(), R.layout.p);
        mBuilder.setContent(remoteViews)
                .setTicker("更新通知") // 设置在status
                .setPriority(Notification.PRIORITY_DEFAULT) // 设置该通知优先级
                .setSmallIcon(R.drawable.ic_launcher) .setContentIntent(getDefalutIntent(0))
                .setAutoCancel(true);

    }


    //默认点击效果
    public PendingIntent getDefalutIntent(int flags){
        // Placeholder click target wrapping an empty Intent; onSuccess swaps in an install intent
        // once the APK is ready.
        PendingIntent pendingIntent= PendingIntent.getActivity(mContext, 1, new Intent(), flags);
        return pendingIntent;
    }
    /**
     * A new instance is made whenever the caller's context differs from the stored one. The null
     * check is unsynchronized, so this assumes calls come from one thread.
     */
    public static UpdateManager getInstance(Context context) {
        if (updateManager == null || updateManager.mContext != context) {
            updateManager = new UpdateManager(context);
        }
        return updateManager;
    }

    public void checkUpdate() {
        // Skips the request entirely when NetUtil reports a network problem.
        if (!NetUtil.isNetworkErrThenShowMsg()) {
            getAppInfor();
        }
    }

    private void showNoticeDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setTitle("版本更新");
        // Uses the notes stored by the latest getAppInfor response.
        builder.setMessage(infor);
        builder.setPositiveButton("体验新版", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // Accepting starts the download flow; declining only closes the dialog.
                showDownloadDialog();

            }
        });
        builder.setNegativeButton("以后再说", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        AlertDialog noticeDialog = builder.create();
        noticeDialog.show();
    }

    private void showDownloadDialog() {
        // Current time formatted as HH:mm, for example 14:05, shown in the notification's time
        // slot.
        String time=DateUtils.getDateTimeByMillisecond(System.currentTimeMillis()+"","HH:mm");
        LogUtils.i(time);
        mBuilder.build().contentView.setTextViewText(R.id.tv_time, time);
        // Posted before any network or permission check, so the notification appears right away.
        mNotificationManager.notify(0, mBuilder.build());
        if (NetUtil.isNetworkAvailable()) {
            // From Marshmallow on, storage write access must be granted at runtime; older versions
            // rely on the manifest grant.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
// Marshmallow+
                if (ActivityCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    // Casts mContext to Activity, so on this path the context must be an Activity;
                    // request code 30 is the one matched in onRequestPermissionsResult.
                    ActivityCompat.requestPermissions((Activity) mContext, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 30);
                    // Fetches the descriptor again while the permission prompt is pending; no
                    // download is started here.
                    getAppInfor();
                } else {
                    downloadApk();
                }
            } else {
                downloadApk();
            }
        } else {
            // Without network the notification switches to its failure state: indeterminate bar
            // and zero speed.
            ToastUtils.showToast(mContext, "哎~网络不给力，无法下载");
            mBuilder.build().contentView.setTextViewText(R.id.content_view_text1, appName + "  下载失败");
            mBuilder.build().contentView.setProgressBar(R.id.pbProgress, 100, 0, true);
            mBuilder.build().contentView.setTextViewText(R.id.netSpeed, 0 + "/s");
            mNotificationManager.notify(0, mBuilder.build());
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Downloads only when the first result is a grant and the code is 30; a denial, an empty
        // result or another code shows the permission toast.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED && requestCode == 30) {
            downloadApk();
        } else {
            ToastUtils.showToast(mContext, "请授予安装权限");
        }
    }

    private void downloadApk() {
        // The request is tagged with this instance, which OkGo uses to identify requests for
        // cancellation.
        OkGo.get(appUrl).tag(this)
                .execute(new FileCallback() {
                    @Override
                    public void onBefore(BaseRequest request) {
                        super.onBefore(request);
                        mBuilder.build().contentView.setTextViewText(R.id.content_view_text1, appName + "  准备下载");
                        // Indeterminate bar while no progress has been reported yet.
                        mBuilder.build().contentView.setProgressBar(R.id.pbProgress, 100, 0, true);
                        mBuilder.build().contentView.setTextViewText(R.id.netSpeed, 0 + "/s");
                        mNotificationManager.notify(0, mBuilder.build());
                    }

                    @Override
                    public void onSuccess(File file, Call call, Response response) {
                        // A file whose package or signatures differ from the installed app is
                        // deleted and reported as a failed download.
                        if (!isSignedAsThisApp(file)) {
                            file.delete();
                            mBuilder.build().contentView.setTextViewText(R.id.content_view_text1, appName + "  下载失败");
                            mBuilder.build().contentView.setProgressBar(R.id.pbProgress, 100, 0, true);
                            mBuilder.build().contentView.setTextViewText(R.id.netSpeed, 0 + "/s");
                            mNotificationManager.notify(0, mBuilder.build());
                            return;
                        }
                        // Hides the progress views and shows the completion text in their place.
                        mBuilder.build().contentView.setViewVisibility(R.id.pbProgress, View.GONE);
                        mBuilder.build().contentView.setViewVisibility(R.id.netSpeed, View.GONE);
                        mBuilder.build().contentView.setViewVisibility(R.id.content_view_text1, View.GONE);
                        mBuilder.build().contentView.setTextViewText(R.id.content_view_text2, appName);
                        mBuilder.build().contentView.setTextViewText(R.id.tv_dowloadend, "下载完成,点击安装");
                        Intent installIntent=new Intent(Intent.ACTION_VIEW);
                        installIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        installIntent.setDataAndType(Uri.parse("file://" + file.toString()), "application/vnd.android.package-archive");
                        // Tapping the notification now opens the installer for the saved file,
                        // besides the installer launched right after.
                        mBuilder.setContentIntent(PendingIntent.getActivity(mContext, 1, installIntent, 0));
                        mNotificationManager.notify(0, mBuilder.build());
                        installApk(file);
                    }

                    @Override
                    public void downloadProgress(long currentSize, long totalSize, float progress, long networkSpeed) {
                        LogUtils.i(progress + "");
                        String speed = Formatter.formatFileSize(mContext, networkSpeed);
                        String downloadSize = Formatter.formatFileSize(mContext, currentSize);
                        String totalSizes = Formatter.formatFileSize(mContext, totalSize);
                        mBuilder.build().contentView.setTextViewText(R.id.downloadSize, downloadSize + "/" + totalSizes);
                        mBuilder.build().contentView.setTextViewText(R.id.netSpeed, speed + "/s");
                        mBuilder.build().contentView.setTextViewText(R.id.content_view_text1, appName + "  正在下载");
                        // progress is a fraction scaled to the 0–100 bar and truncated, so 0.375
                        // becomes 37; false makes the bar determinate.
                        mBuilder.build().contentView.setProgressBar(R.id.pbProgress, 100, (int) (progress * 100), false);
                        mNotificationManager.notify(0, mBuilder.build());
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        LogUtils.i(e.getMessage());
                        ToastUtils.showToast(mContext, "哎~网络不给力，无法下载");
                        // Failure uses the same notification state as the offline branch of
                        // showDownloadDialog.
                        mBuilder.build().contentView.setTextViewText(R.id.content_view_text1, appName + "  下载失败");
                        mBuilder.build().contentView.setProgressBar(R.id.pbProgress, 100, 0, true);
                        mBuilder.build().contentView.setTextViewText(R.id.netSpeed, 0 + "/s");
                        mNotificationManager.notify(0, mBuilder.build());
                    }
                });

    }

    private void getAppInfor() {
        httpMethod.getServices(UpdateAppServices.class)
                .getUpdateInfor()
                .subscribeOn(Schedulers.io())             //在IO线程进行网络请求
                .observeOn(AndroidSchedulers.mainThread())   //回到主线程去更新UI
                .subscribe(new Subscriber<AppInfor>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.i(e.getMessage());
                    }

                    @Override
                    public void onNext(AppInfor infor) {
                        // The body runs only for a non-null response.
                        if (infor != null) {
                            if (!infor.equals("")) {
                                LogUtils.i(infor.getVersioncode());
                                // versioncode arrives as a string; a non-numeric value throws
                                // NumberFormatException here, leaving the notes, URL and flag
                                // unchanged.
                                serviceCode = Integer.parseInt(infor.getVersioncode());
                                UpdateManager.this.infor = infor.getInfo();
                                LogUtils.i(UpdateManager.this.infor);
                                appUrl = infor.getUrl();
                                LogUtils.i(appUrl);
                                // Example: server 12 over installed 10 sets flag and opens the
                                // dialog; 10 against 10, or any value while versionCode is -1,
                                // only logs.
                                if (serviceCode > versionCode && versionCode != -1) {
                                    flag = true;
                                } else {
                                    flag = false;
                                }
                                if (!flag) {
                                    LogUtils.i("已经是最新版");
                                } else {
                                    showNoticeDialog();
                                }
                            }
                        }
                    }
                });
    }

    private boolean isSignedAsThisApp(File apk) {
        try {
            PackageManager pm = mContext.getPackageManager();
            PackageInfo archive = pm.getPackageArchiveInfo(apk.getAbsolutePath(), PackageManager.GET_SIGNATURES);
            // Rejects archives that cannot be parsed, carry no signatures or declare a different
            // package name.
            if (archive == null || archive.signatures == null || archive.signatures.length == 0
                    || !mContext.getPackageName().equals(archive.packageName)) {
                return false;
            }
            // Looks up the installed copy of this same package to compare certificates.
            PackageInfo installed = pm.getPackageInfo(mContext.getPackageName(), PackageManager.GET_SIGNATURES);
            // Compares as sets, so certificate order and repeats do not matter; both sides must
            // hold exactly the same certificates.
            return installed.signatures != null
                    && new HashSet<>(Arrays.asList(installed.signatures)).equals(new HashSet<>(Arrays.asList(archive.signatures)));
        } catch (Exception e) {
            // Any lookup failure, including an unknown package, counts as a mismatch.
            return false;
        }
    }

    private void installApk(File savePath) {
        Intent installIntent=new Intent(Intent.ACTION_VIEW);
        // FLAG_ACTIVITY_NEW_TASK lets the installer start from a context that is not an Activity.
        installIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        installIntent.setDataAndType(Uri.parse("file://" + savePath.toString()), "application/vnd.android.package-archive");
        mContext.startActivity(installIntent);
    }

    public int getVersion() {
        try {
            PackageInfo pi = mContext.getPackageManager().getPackageInfo(mContext
                    .getPackageName(), 0);
            // This is the value getAppInfor compares with the server's code.
            return pi.versionCode;
        } catch (Exception e) {
            e.printStackTrace();
            // -1 marks an unknown version, and getAppInfor then never prompts.
            return -1;
        }
    }

    public String getApplicationName() {
        PackageManager packageManager = null;
        ApplicationInfo applicationInfo = null;
        try {
            // The label is read through the application context's PackageManager.
            packageManager = mContext.getApplicationContext().getPackageManager();
            applicationInfo = packageManager.getApplicationInfo(mContext.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            applicationInfo = null;
        }
        // The label returned here is the text put in front of each notification status line.
        String applicationName =
                (String) packageManager.getApplicationLabel(applicationInfo);
        return applicationName;
    }
}
