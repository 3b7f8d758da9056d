/*
 * Downloads a PDF report from a URL passed in the intent, shows it in a PDF view with a progress
 * bar, and offers a menu to save or share it. The OkHttp client keeps the response in a disk cache
 * under the external cache directory, and a network interceptor wraps the body so that reading it
 * drives the bar. getDownloadFile later opens that same cache directory directly and copies the
 * cached body into the public Download folder. Saving therefore only succeeds once the report has
 * been fetched into the cache. User info is loaded separately so its nickname can prefix the share
 * text.
 */
package com.garvarel.careu.ecgpatch.app.report;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.garvarel.android.common.util.CommonOneShotObserver;
import com.garvarel.android.common.util.error.ErrorMessage;
import com.garvarel.android.common.util.service.CloudOneShotObserver;
import com.garvarel.careu.ecgpatch.app.R;
import com.garvarel.careu.ecgpatch.app.base.BaseActivity;
import com.garvarel.careu.ecgpatch.app.databinding.ActivityEcgReportPdfBinding;
import com.garvarel.careu.ecgpatch.app.widget.DownloadAndSharePdfFragment;
import com.garvarel.careu.ecgpatch.data.Convert;
import com.garvarel.careu.ecgpatch.data.app.UserManager;
import com.garvarel.careu.ecgpatch.data.dto.UserInfo;
import com.github.barteksc.pdfviewer.listener.OnRenderListener;
import com.tbruyelle.rxpermissions2.RxPermissions2;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;

import okhttp3.Cache;
import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.internal.Util;
import okhttp3.internal.cache.DiskLruCache;
import okhttp3.internal.io.FileSystem;

import okio.Buffer;
import okio.BufferedSink;
import okio.Okio;
import okio.Source;

public class EcgReportPDFActivity extends BaseActivity<ActivityEcgReportPdfBinding> {

    String mUrl;
    String time;

    /**
     * Bound to the main looper so the OkHttp callbacks, which enqueue delivers on a background
     * thread, can post their UI work here.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());

    private static final String URL = "url";
    private static final String TIME = "time";

    /**
     * Set to true by the progress listener once the body has been fully read.
     */
    private boolean done;
    UserInfo userInfo;


    /**
     * The time extra is only used in the share text; the two-argument overload leaves it null.
     */
    public static void startActivity(Context context, String url, String time) {
        Intent intent = new Intent(context, EcgReportPDFActivity.class);
        intent.putExtra(URL, url);
        intent.putExtra(TIME, time);
        context.startActivity(intent);
    }

    public static void startActivity(Context context, String url) {
        Intent intent = new Intent(context, EcgReportPDFActivity.class);
        intent.putExtra(URL, url);
        context.startActivity(intent);
    }

    @Override
    public int layoutResId() {
        return R.layout.activity_ecg_report_pdf;
    }

    @Override
    protected void initData() {
        setTitle("心电报告");

        // Runs independently of the PDF download; userInfo stays null until this returns, and also
        // stays null if it fails, since the error consumer does nothing.
        UserManager.get()
                .getUserInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CloudOneShotObserver<>(new Consumer<UserInfo>() {
                    @Override
                    public void accept(UserInfo userInfo) {
                        EcgReportPDFActivity.this.userInfo = userInfo;
                    }

                }, new Consumer<ErrorMessage>() {
                    @Override
                    public void accept(ErrorMessage errorMessage) {
                    }
                }));

        if (getIntent() != null) {
            mUrl = getIntent().getStringExtra(URL);
            time = getIntent().getStringExtra(TIME);
            getTitleRight().setVisibility(View.VISIBLE);
            getTitleRight().setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_share_screenshot, 0);
            getTitleRight().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DownloadAndSharePdfFragment fragment = new DownloadAndSharePdfFragment();
                    fragment.addOnDownloadListener(new DownloadAndSharePdfFragment.OnDownloadShareClickListener() {
                        @Override
                        public void onDownloadListener() {

                            RxPermissions2 rxPermissions2 = new RxPermissions2(EcgReportPDFActivity.this);
                            // Only a granted result leads to the copy, and a refusal does nothing
                            // further; passing false to getDownloadFile means its toasts are
                            // shown.
                            rxPermissions2.permissionExplain(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                    Manifest.permission.READ_EXTERNAL_STORAGE)
                                    .subscribe(new CommonOneShotObserver<Boolean>(new Consumer<Boolean>() {
                                        @Override
                                        public void accept(Boolean aBoolean) {
                                            if (aBoolean) {
                                                getDownloadFile(false);
                                            }
                                        }
                                    }));
                        }

                        @Override
                        public void onShareListener() {
                            // If userInfo has not arrived, nickName stays null and string
                            // concatenation puts the text null in front of the message; with the
                            // two-argument start, time is null as well.
                            String shareContent = "的睿贴心心电报告\n" + EcgReportPDFActivity.this.time;
                            String nickName = null;
                            if (userInfo != null) {
                                nickName = userInfo.getNickName();
                            }
                            fragment.share(mUrl, nickName + shareContent);
                        }

                        @Override
                        public void onShareResultListener(boolean success) {
                            if (success) {
                                showToast("文件分享成功");
                            } else {
                                showToast("文件分享失败");
                            }
                        }

                        @Override
                        public void onCancelListener() {

                        }
                    }).show(getSupportFragmentManager(), "");
                }
            });
            // The share button is set up before this check, so it still appears when no URL was
            // passed, but nothing is loaded.
            if (TextUtils.isEmpty(mUrl)) return;
            showLoading();

            final Request request = new Request.Builder()
                    .url(mUrl)
                    .get()
                    .build();

            final ProgressResponseBody.ProgressListener listener = new ProgressResponseBody.ProgressListener() {
                @Override
                public void update(long bytesRead, long contentLength, boolean done) {
                    long current = bytesRead;
                    long total = contentLength;
                    // Percent uses integer division, and an unknown length (-1 or 0) reports 0.
                    // Example: 512000 of 2048000 bytes gives 25.
                    long progress = total > 0 ? current * 100 / total : 0;
                    // The listener runs on the OkHttp thread, so visibility changes are posted to
                    // the view's thread.
                    if (viewBinding.progressHorizontal.getVisibility() == View.GONE) {
                        viewBinding.progressHorizontal.post(new Runnable() {
                            @Override
                            public void run() {
                                viewBinding.progressHorizontal.setVisibility(View.VISIBLE);
                            }
                        });
                    }
                    viewBinding.progressHorizontal.setProgress((int) progress);
                    Log.d("cylog", "下载进度：" + progress + "%");
                    if (done) {
                        EcgReportPDFActivity.this.done = true;
                        viewBinding.progressHorizontal.post(new Runnable() {
                            @Override
                            public void run() {
                                viewBinding.progressHorizontal.setVisibility(View.GONE);
                            }
                        });
                    }
                }
            };

            OkHttpClient client = new OkHttpClient.Builder()
                    .addNetworkInterceptor(new Interceptor() {
                        @Override
                        public Response intercept(Chain chain) throws IOException {
                            Response response = chain.proceed(chain.request());
                            return response.newBuilder()
                                    .body(new ProgressResponseBody(response.body(), listener))
                                    .build();
                        }
                    })
                    .cache(new Cache(getExternalCacheDir(), Long.MAX_VALUE))
                    .build();

            // enqueue runs the call off the main thread; both outcomes post their UI work through
            // mHandler.
            client.newCall(request).enqueue(new okhttp3.Callback() {
                @Override
                public void onFailure(Call call, final IOException e) {
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            hideLoading();
                            showEmpty("加载失败");
                        }
                    });
                }

                @Override
                public void onResponse(Call call, final Response response) throws IOException {
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            hideLoading();
                            showContentView();
                            // On success the PDF view reads the body stream, and OkHttp writes the
                            // cache entry as the body is read, so this read is what fills the
                            // cache used for saving. Double-tap is disabled, and the page is
                            // fitted to width after the first render.
                            if (response.isSuccessful())
                                viewBinding.pdfView.fromStream(response.body().byteStream())
                                        .enableDoubletap(false)
                                        .onRender(new OnRenderListener() {
                                            @Override
                                            public void onInitiallyRendered(int nbPages, float pageWidth, float pageHeight) {
                                                viewBinding.pdfView.fitToWidth();
                                            }
                                        })
                                        .load();
                            else {
                                showEmpty("加载失败");
                                // The failed body is closed here because nothing else reads it.
                                response.body().close();
                            }
                        }
                    });
                }
            });
        }
    }

    /**
     * Copies the cached PDF into the public Download folder and returns the target file. The flag
     * works in reverse: false shows the success toasts and true suppresses them, while the failure
     * toast appears either way. The file is returned even when the copy failed or the URL could
     * not be parsed.
     */
    final File getDownloadFile(boolean toast) {
        Uri uri = Uri.parse(mUrl);
        String name = uri.getLastPathSegment();
        // A URL without a last path segment gets a name made of the current time in milliseconds
        // followed by .pdf.
        if (TextUtils.isEmpty(name)) {
            name = System.currentTimeMillis() + ".pdf";
        } else {
            name = Convert.cacheFileName(name);
        }
        File toFile =
                new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), name);

        // An existing file with this name counts as already saved and is not overwritten, even if
        // it came from another report that maps to the same name.
        if (toFile.exists()) {
            if (!toast) showToast("保存成功");
            return toFile;
        }

        // copy the response body kept in the OkHttp cache into the download file
        DiskLruCache diskLruCache = DiskLruCache.create(FileSystem.SYSTEM, getExternalCacheDir(), 201105, 2, Long.MAX_VALUE);
        // HttpUrl.parse returns null for a URL it cannot read; then nothing is copied and only the
        // cache is closed.
        HttpUrl parse = HttpUrl.parse(mUrl);
        if (parse != null) {
            DiskLruCache.Snapshot snapshot = null;
            Source source = null;
            BufferedSink buffer = null;
            try {
                // Cache.key gives the same key the client's Cache used for this URL, which is how
                // the entry stored by the earlier GET is found.
                snapshot = diskLruCache.get(Cache.key(parse));
                if (snapshot == null) throw new IOException("no cached body");
                toFile.createNewFile();
                // Index 1 selects the cached body data of the entry.
                source = snapshot.getSource(1);
                buffer = Okio.buffer(Okio.sink(toFile));
                Buffer sink = buffer.buffer();
                long read;
                int readCount = 1024 * 100;
                // Each read moves up to 100 KiB into the sink's buffer, and the data reaches the
                // file when buffer.close() flushes it below.
                while ((read = source.read(sink, readCount)) != -1) {
                }
                source.close();
                buffer.close();
                if (!toast) {
                    Toast.makeText(this, "保存成功,请到Download目录查看", Toast.LENGTH_LONG).show();
                }
            } catch (IOException e) {
                e.printStackTrace();
                showToast("保存失败");
            } finally {
                // The finally closes whatever was opened when an exception cut the copy short; on
                // success, source and buffer are closed a second time here.
                Util.closeQuietly(source);
                Util.closeQuietly(buffer);
                Util.closeQuietly(snapshot);
            }
        }
        Util.closeQuietly(diskLruCache);
        return toFile;
    }

}
