/*
 * A single image slot that moves between empty, uploading, uploaded and failed states by toggling
 * an add button, a progress bar, a delete icon and a failed overlay. The caller sets a local path
 * with setImagePath and then calls showUploadingState. That starts a background thread which reads
 * the file, Base64-encodes it, computes its MD5 and posts it through the API client. The RxJava
 * callback, on the main thread, then switches to the uploaded or failed state. Add, delete and
 * image clicks are forwarded to OnImageActionListener, while tapping the failed overlay retries
 * the upload.
 */
package com.baidu.jmyapp.widget;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.baidu.commonlib.util.MD5Util;
import com.baidu.jmyapp.R;
import com.baidu.jmyapp.UmbrellaApplication;
import com.baidu.jmyapp.comment.bean.UploadImageParams;
import com.baidu.jmyapp.comment.bean.UploadImageResponseBean;
import com.baidu.jmyapp.network.ApiClient;
import com.google.gson.Gson;

import com.baidu.jmyapp.network.RequestParamsEncoder;
import com.baidu.jmyapp.utils.UriUtils;
import io.reactivex.functions.Consumer;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class UploadImageView extends RelativeLayout implements View.OnClickListener {


    private NiceRoundedImageView imageView;
    private View addImageView;
    private View progressBar;
    private View deleteView;
    private View uploadFailedView;
    /**
     * Holds the server URL from a successful upload or from setImageUrl, while imagePath holds the
     * local file path or content URI.
     */
    private String imageUrl;
    private String imagePath;
    private OnImageActionListener listener;
    /**
     * Holds one of the STATUS_ constants; only the show methods, reset and setCurStatus change it.
     */
    private int status = STATUS_EMPTY;
    // 状态：待添加、已上传、上传中、上传失败
    public static final int STATUS_EMPTY = 1;
    public static final int STATUS_UPLOADED = 2;
    public static final int STATUS_UPLOADING = 3;
    public static final int STATUS_UPLOAD_FAILED = 4;
    public interface OnImageActionListener {

        void onAddImageClick();

        void onDeleteImageClick();

        void onImageClick(String path);
    }

    public UploadImageView(Context context) {
        super(context);
        initViews();
    }

    /**
     * Accepts either a content URI, opened through the ContentResolver, or a plain file path.
     * Returns null when the file does not exist or on any read error, and the stream is closed
     * whenever it was opened.
     */
    private byte[] readFileBytes(String filePath) {
        InputStream inputStream = null;
        try {
            if (UriUtils.isContentUri(filePath)) {
                inputStream = getContext().getContentResolver().openInputStream(Uri.parse(filePath));
            } else {
                File file = new File(filePath);
                if (!file.exists()) return null;
                inputStream = new FileInputStream(file);
            }
            // The stream is read in chunks until its end, so the result holds the whole content.
            ByteArrayOutputStream output = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int len;
            while ((len = inputStream.read(buffer)) != -1) {
                output.write(buffer, 0, len);
            }
            return output.toByteArray();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return null;
    }

    private void initViews() {
        // Passing true attaches the inflated layout to this RelativeLayout, so the findViewById
        // calls below find its views as children.
        LayoutInflater.from(getContext()).inflate(R.layout.upload_image_view_layout, this, true);

        imageView = findViewById(R.id.image);

        addImageView = findViewById(R.id.add_image);
        addImageView.setOnClickListener(this);

        progressBar = findViewById(R.id.progress_bar);

        deleteView = findViewById(R.id.image_delete);
        deleteView.setOnClickListener(this);

        uploadFailedView = findViewById(R.id.upload_failed_container);
        uploadFailedView.setOnClickListener(this);

    }

    private void uploadImage(final UploadImageParams params) {

        Bundle bundle = new Bundle();
        // The service path and the JSON-encoded params go into a Bundle, which
        // RequestParamsEncoder turns into the argument for the upload call.
        bundle.putString("path", "lilith/ADD/ImageManagementService/uploadImage");
        bundle.putString("params", new Gson().toJson(params));
        // The request runs on the io scheduler and both callbacks run on the main thread, so they
        // may change view visibility directly.
        ApiClient.getKaidianClient().getKaidianService().uploadImage(RequestParamsEncoder.encode(bundle))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Object>() {

                    @Override
                    public void accept(Object resp) throws Exception {
                        if (resp instanceof UploadImageResponseBean) {
                            UploadImageResponseBean respData = (UploadImageResponseBean) resp;
                            // Only a non-empty URL starting with "http" counts as success; any
                            // other response shows the failed state.
                            String url = respData.getUrl(0);
                            if (!TextUtils.isEmpty(url) && url.startsWith("http")) {
                                imageUrl = url;
                                showUploadedState();
                                return;
                            }
                        }
                        showUploadFailedState();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Any network or parsing error lands here and shows the failed overlay,
                        // from which the user can retry.
                        showUploadFailedState();
                    }
                });
    }

    public void reset() {
        // The failed overlay is hidden as well.
        status = STATUS_EMPTY;
        uploadFailedView.setVisibility(View.GONE);
        imageView.setImageBitmap(null);
        imageView.setVisibility(View.GONE);
        addImageView.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.GONE);
        deleteView.setVisibility(View.GONE);
        imageUrl = null;
    }

    public void showUploadedState() {//可删除，添加按钮不显示
        // The image becomes clickable only in this state.
        status = STATUS_UPLOADED;
        // The image view's visibility is left as setImagePath or setImageUrl set it.
        addImageView.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);
        deleteView.setVisibility(View.VISIBLE);
        imageView.setOnClickListener(this);
    }

    public void showUploadingState() {//显示正在上传，加号不显示
        // Calling this starts a new upload each time, including the retry from the failed overlay.
        status = STATUS_UPLOADING;
        addImageView.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);
        deleteView.setVisibility(View.VISIBLE);
        uploadFailedView.setVisibility(View.GONE);
        // The view state changes before the read starts, so the progress bar shows while the file
        // is read and encoded.
        startUpload();
    }
    public int getCurStatus() {
        return status;
    }
    public String getImageUrl() {
        return imageUrl;
    }
    public String getPath() {
        return imagePath;
    }
    public void showUploadFailedState() {//加号不显示，删除可视，上传失败可点击
        // The failed container is clickable and retries the upload.
        status = STATUS_UPLOAD_FAILED;
        progressBar.setVisibility(View.GONE);
        uploadFailedView.setVisibility(View.VISIBLE);
        deleteView.setVisibility(View.VISIBLE);
        addImageView.setVisibility(View.GONE);
    }

    /**
     * The file read and the encoding run on a new plain thread, away from the main thread. If the
     * file cannot be read or the digest is empty, no request is made and the view keeps whatever
     * state it had.
     */
    public void startUpload() {
        new Thread(new Runnable() {

            @Override
            public void run() {
                byte[] imageBytes = readFileBytes(imagePath);

                if (imageBytes != null) {
                    // NO_WRAP keeps the Base64 text on a single line with no line breaks.
                    String base64 = Base64.encodeToString(imageBytes, Base64.NO_WRAP);
                    // The digest is computed from the path, not from imageBytes, using the
                    // application context.
                    String imgmd5 = MD5Util.md5sum(imagePath, UmbrellaApplication.getInstance().getApplicationContext());
                    if (!TextUtils.isEmpty(base64) && !TextUtils.isEmpty(imgmd5)) {
                        UploadImageParams params = new UploadImageParams();
                        params.setContent(base64);
                        params.setImgmd5(imgmd5);
                        uploadImage(params);
                    }
                }
            }
        }).start();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.add_image) {//点击了加号
            if (listener != null) {
                listener.onAddImageClick();
            }
        } else if (v.getId() == R.id.image_delete) {//点击了删除
            // Clearing the image's click listener stops taps on the image once deletion starts.
            // The view itself is emptied only if the listener calls reset.
            imageView.setOnClickListener(null);
            if (listener != null) {
                listener.onDeleteImageClick();
            }
        } else if (v.getId() == R.id.upload_failed_container) {//点击了上传失败的容器
            showUploadingState();
        } else if (v.getId() == R.id.image) {//点击了显示的图片
            if (listener != null) {
                // The listener receives the local path, not the uploaded URL.
                listener.onImageClick(imagePath);
            }
        }
    }

    /**
     * Sets the status field only and changes no views.
     */
    public void setCurStatus(int status) {
        this.status = status;
    }

    /**
     * An empty path keeps the previous imagePath, but the empty value is still passed to the image
     * view. The progress bar is shown, and the image stays unclickable until showUploadedState or
     * setImageUrl enables it.
     */
    public void setImagePath(String imagePath) {
        if (!TextUtils.isEmpty(imagePath)) {
            this.imagePath = imagePath;
        }
        imageView.setImageUrl(imagePath);
        progressBar.setVisibility(View.VISIBLE);
        imageView.setOnClickListener(null);
        imageView.setVisibility(View.VISIBLE);
    }
    /**
     * For an image already on the server, this shows it without progress and makes it clickable,
     * without changing status.
     */
    public void setImageUrl(String imageUrl) {
        if (!TextUtils.isEmpty(imageUrl)) {
            this.imageUrl = imageUrl;
        }
        imageView.setImageUrl(imageUrl);
        progressBar.setVisibility(View.GONE);
        imageView.setOnClickListener(this);
        imageView.setVisibility(View.VISIBLE);
    }

    public void setOnItemClickListener(OnImageActionListener l) {
        listener = l;
    }

    /**
     * Unlike setImageUrl, this stores the URL as given, including empty or null, and touches no
     * views.
     */
    public void setUrl(String url) {
        this.imageUrl = url;
    }

    public UploadImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public UploadImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    public UploadImageView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initViews();
    }
}
