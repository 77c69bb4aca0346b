/*
 * Lets the user write a complaint about a review, attach up to five photos from the gallery or
 * camera, and submit it through the view model's repository. The complaint parameters come from
 * the launching intent. Their content pre-fills the text box, and on submit they are filled with
 * the typed text and the remote image URLs. Photo tiles live in imageViews, an ordered list that
 * may end with an "add" tile. Every change to that list is followed by layoutImageViews, which
 * rebuilds two three-tile rows and re-binds each tile's click handlers. A camera capture goes
 * through a permission check, then FileProvider output, then Luban compression, then addImages.
 */
package com.baidu.jmyapp.comment.complaint;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.baidu.commonlib.util.EmptyUtils;
import com.baidu.commonlib.util.StatWrapper;
import com.baidu.commonlib.util.Utils;
import com.baidu.jmyapp.R;
import com.baidu.jmyapp.base.BaseJmyActivity;
import com.baidu.jmyapp.bean.BaseHairuoErrorBean;
import com.baidu.jmyapp.comment.bean.ComplaintEvaluateParams;
import com.baidu.jmyapp.comment.bean.ComplaintEvaluateResponseBean;
import com.baidu.jmyapp.databinding.CommentComplaintBinding;
import com.baidu.jmyapp.network.ApiCallbacks;
import com.baidu.jmyapp.utils.ImagePicker;
import com.baidu.jmyapp.utils.PicturePreviewHelper;
import com.baidu.jmyapp.utils.PictureSelectHelper;
import com.baidu.jmyapp.utils.ToastUtils;
import com.baidu.jmyapp.widget.PicSourceDialog;
import com.baidu.jmyapp.widget.UploadImageView;

import androidx.annotation.NonNull;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * Submission and the layout are driven by binding views, and viewModel's repository is a
 * ComplaintEvaluateViewModel.
 */
public class CommentComplaintActivity extends BaseJmyActivity<ComplaintViewModelFactory, CommentComplaintBinding> {

    /**
     * Must match the code checked in onRequestPermissionsResult for the camera and storage
     * permission request.
     */
    private static final int PERMISSION_REQUEST_CODE = 20000;
    private static final int REQUEST_TAKE_PHOTO = 10001; // 拍照
    /**
     * Used only as Luban's ignoreBy value, the file size below which Luban skips compression.
     */
    private final int imageQuality = 100;
    /**
     * Caps the number of tiles in imageViews, counting the add tile, so five photos leave no room
     * for an add tile.
     */
    private final int maxImageCount = 5;
    /**
     * Set by createImageFile before the camera starts and saved in the instance state. It is the
     * fallback source in onActivityResult, and compressAndAddImages does nothing while it is
     * empty.
     */
    private String photoPath = null;
    /**
     * Tile order here is display order. Status 1 marks the add tile, status 3 counts as uploading,
     * and only status 2 tiles supply paths and URLs.
     */
    List<UploadImageView> imageViews = new ArrayList<>();
    /**
     * Null when the intent carried no parameters, in which case the submit click does nothing.
     */
    ComplaintEvaluateParams complaintParams;

    @Override
    public String getPageTitle() {
        return "评价申诉";
    }

    @Override
    public boolean isDividerHidden() {
        return true;
    }

    @Override
    protected boolean isDark() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_comment_complaint;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On every touch-down the keyboard is hidden for the focused view before normal dispatch
        // continues.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();   //当前获得焦点的view
            Utils.hideKeyboard(ev, v, this);
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // The camera app may cause this activity to be recreated, so the target file path must
        // survive it to be found in onActivityResult.
        outState.putString("photo_path", photoPath);
    }

    @Override
    protected void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Falls back to the current value when no saved path exists.
        photoPath = savedInstanceState.getString("photo_path", photoPath);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful camera capture is handled; a cancelled capture adds nothing.
        if (requestCode == REQUEST_TAKE_PHOTO && resultCode == RESULT_OK) {
            Uri imageUri = null;
            if (data != null && resultCode == RESULT_OK) {
                imageUri = data.getData();
            }
            String[] ret = new String[1];
            // 如果未返回图片,则取拍照时存储的图片路径
            if (imageUri == null || TextUtils.isEmpty(imageUri.getPath())) {

                // With no usable data Uri, the photo is read from the file that was passed to the
                // camera as EXTRA_OUTPUT.
                File imageFile = new File(photoPath);
                Uri uri = Uri.fromFile(imageFile);

                // Asks the media scanner to index the new photo so it shows up in the gallery.
                sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));

                ret[0] = Uri.fromFile(imageFile).getPath();
            } else {
                ret[0] = imageUri.getPath();
            }
            // Only the first element is compressed, so a one-element array is enough.
            compressAndAddImages(ret);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case PERMISSION_REQUEST_CODE:
                // Results arrive in request order (camera, read storage, write storage), and all
                // three must be granted before the camera opens.
                if (grantResults.length >= 3 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED && grantResults[2] == PackageManager.PERMISSION_GRANTED) {
                    takePhoto();
                } else {
                    Utils.showToast(CommentComplaintActivity.this, "相机权限被禁用", Toast.LENGTH_SHORT);
                }
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                break;
        }

    }

    @Override
    protected void setupViews() {
        StatWrapper.onEvent(CommentComplaintActivity.this, "evaluateComplaintPageStart", "进入评价申诉");
        parseIntent();
        // Posting defers the work until after layout, when the container has a real width. Before
        // that the width is 0 and every tile would be sized from it.
        binding.leftContainer.post(new Runnable() {
            @Override
            public void run() {
                gridWidth = binding.leftContainer.getWidth();
                addAddButton();
                layoutImageViews(gridWidth);
            }
        });
        binding.titleText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in order: empty reason text, then any tile still uploading, then
                // missing parameters, and only then the request.
                if (binding.inputText.length() == 0) {
                    Utils.showToast(CommentComplaintActivity.this, "请输入申诉理由");
                } else if (hasUploadingImage()) {
                    Utils.showToast(CommentComplaintActivity.this, "图片上传中，请稍侯");
                } else {
                    if (complaintParams == null) {
                        return;
                    }
                    StatWrapper.onEvent(CommentComplaintActivity.this, "evaluate_complaintSubmit", "评价申诉提交");
                    complaintParams.content = binding.inputText.getText().toString();
                    // Only tiles whose upload produced an http URL are submitted; local paths are
                    // never sent.
                    complaintParams.images = getRemoteImageUrls();
                    showLoading("提交中", false);
                    viewModel.getRepository().submitComplaint(complaintParams, new ApiCallbacks.ResponseCallback<ComplaintEvaluateResponseBean>() {
                        @Override
                        public void onSuccess(ComplaintEvaluateResponseBean complaintEvaluateResponseBean) {
                            ToastUtils.showSuccessToast(CommentComplaintActivity.this, "提交成功");
                            // Tells the caller the complaint was filed before closing.
                            setResult(RESULT_OK);
                            finish();
                        }

                        @Override
                        public void onComplete() {
                            super.onComplete();
                            // Hides the "提交中" loading dialog that was shown before the request.
                            dismissLoading();
                        }

                        @Override
                        public void onBizError(BaseHairuoErrorBean error) {
                            if (error != null) {
                                Utils.showToast(CommentComplaintActivity.this, error.getErrorMessage());
                            }
                        }
                    });
                }
            }
        });

        binding.inputText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                int length = s.length();
                // Shows the current length against 800, for example "12/800".
                binding.leftLabel.setText(length + "/800");
            }
        });

        //设置“编辑理由”内容
        if(complaintParams != null && !TextUtils.isEmpty(complaintParams.content)) {
            // Runs after the watcher is registered, so the pre-filled text also updates the
            // counter.
            binding.inputText.setText(complaintParams.content);
        }
    }

    /**
     * Width of the left row container, measured in setupViews. It is reused by addImages and
     * deletions.
     */
    int gridWidth;
    /**
     * Appends new tiles in the uploading state, then re-adds an add tile if there is room and
     * relayouts. For example, two photos plus an add tile with one new path becomes three photos
     * plus an add tile. The list must not be empty here, since its last entry is read.
     */
    private void addImages(String[] paths) {
        if (paths == null || paths.length == 0) {
            return;
        }
        // 如果imageViews里面最后一个是添加按钮，先移除
        int lastIndex = imageViews.size() - 1;
        // A tile without an image URL is treated as the trailing add tile and removed, so new
        // photos go before it.
        if (TextUtils.isEmpty(imageViews.get(lastIndex).getImageUrl())) {
            imageViews.remove(lastIndex);
        }
        for (String path : paths) {
            UploadImageView imageView = new UploadImageView(this);
            imageView.setImagePath(path);
            imageView.showUploadingState(); //转圈
            imageViews.add(imageView);
        }
        addAddButton();
        layoutImageViews(gridWidth);
    }

    private void addAddButton() {
        // For example, four photos plus an add tile already make five tiles, so no second add tile
        // is added.
        if (imageViews.size() >= maxImageCount) {
            return;
        }
        UploadImageView addButton = new UploadImageView(this);
        addButton.reset();
        imageViews.add(addButton);
    }

    private void takePhoto() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Starts the camera only if some app can handle image capture; otherwise the click does
        // nothing.
        if (intent.resolveActivity(getPackageManager()) != null) {
            Uri uri = null;
            try {
                // The content Uri from FileProvider lets the camera app write into this activity's
                // target file.
                uri = FileProvider.getUriForFile(this, "com.baidu.jmyapp.fileProvider", createImageFile());
            } catch (IOException e) {
                e.printStackTrace();
            }
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            startActivityForResult(intent, REQUEST_TAKE_PHOTO);
        }
    }

    /**
     * Names the file after the current time in milliseconds inside the public Pictures directory,
     * and records its path in photoPath as a side effect.
     */
    private File createImageFile() throws IOException {
        String picPath = getPictureDirectory();
        // Create an image file name

        File image = new File(picPath + "/", System.currentTimeMillis() + ".jpg");

        photoPath = image.getAbsolutePath();
        return image;
    }

    // 压缩图片并存储
    private void compressAndAddImages(final String[] originalImages) {
        if (originalImages == null || originalImages.length == 0 || TextUtils.isEmpty(photoPath)) {
            return;
        }
        String originalImagePath = originalImages[0];
        String savePicPath = null;
        try {
            savePicPath = getPictureDirectory();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // When no directory can be obtained, the uncompressed original is added instead.
        if (TextUtils.isEmpty(savePicPath)) {
            addImages(originalImages);
            return;
        }
        // Compression runs asynchronously and reports through the listener. The predicate keeps
        // GIFs and empty paths out of compression.
        Luban.with(this).load(originalImagePath).ignoreBy(imageQuality).setTargetDir(savePicPath).filter(new CompressionPredicate() {

            @Override
            public boolean apply(String path) {
                if (TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif")) {
                    return false;
                }
                return true;
            }
        }).setCompressListener(new OnCompressListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onError(Throwable e) {
                // On a compression failure the original, uncompressed path is added so the photo
                // is not lost.
                addImages(originalImages);
            }

            @Override
            public void onSuccess(File file) {
                // Adds the compressed file only if Luban returned one that exists on disk.
                if (file != null && file.exists()) {
                    String path = file.getPath();
                    addImages(new String[]{path});
                }
            }
        }).launch();
    }

    private String getPictureDirectory() throws IOException {
        // Returns the shared public Pictures directory, creating it first if it is missing.
        File directory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        if (!directory.exists()) {
            directory.mkdirs();
        }
        return directory.getPath();
    }

    private void pickImagesFromGallery() {
        // The picker is limited to the free slots. An empty selection is ignored.
        ImagePicker.selectImages(CommentComplaintActivity.this, getRemainingSlots(), false, true, new PictureSelectHelper.PathsCallback() {
            @Override
            public void onPathsSelected(String[] paths) {
                if (EmptyUtils.isEmpty(paths)) {
                    return;
                }
                addImages(paths);
            }
        });
    }

    private void parseIntent() {
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }
        // Reads the Serializable under "comment_complaint_params"; the field stays null if the
        // extra is absent.
        complaintParams = (ComplaintEvaluateParams) intent.getSerializableExtra("comment_complaint_params");
    }

    /**
     * Counts the free slots, where an add tile also counts as free. For example, two photos plus
     * an add tile give 5 - 3 + 1 = 3, and five photos give 0. An empty list gives 5.
     */
    private int getRemainingSlots() {
        if (imageViews == null || imageViews.size() == 0) {
            return maxImageCount;
        }

        // 已添加的数量 = imageViews.size() - 1。这个-1不能写，最后一张可能是添加按钮

        int realAddImagesCount = imageViews.size(); // 已添加的数量+“添加”按钮数量

        int remainingSlots = maxImageCount - realAddImagesCount; // 剩余可添加的数量，不包含“添加”按钮

        if (imageViews.get(realAddImagesCount - 1).getCurStatus() == 1) {
            // 最后是添加按钮
            return remainingSlots + 1; // 加1个add按钮
        }

        return remainingSlots;
    }

    private void layoutImageViews(int width) {
        // The gap is 8dp despite the name. Each tile is (width - 2 gaps) / 3; for example, width
        // 1000 with a 24px gap gives (1000 - 48) / 3 = 317px.
        int dp4 = Utils.dp2px(this, 8.0F);
        int size = (width - dp4 * 2) / 3;
        binding.leftContainer.removeAllViews();
        binding.rightContainer.removeAllViews();
        int count = imageViews != null ? imageViews.size() : 0;

        // The loop below reads imageViews.size() again, so the add tile created here is still
        // placed.
        if (count == 0) {
            addAddButton();
        }
        // A second row is shown only when there are more than three tiles.
        if (count > 3) {
            binding.rightContainer.setVisibility(View.VISIBLE);
        } else {
            binding.rightContainer.setVisibility(View.GONE);
        }

        if (imageViews != null) {
            for (int index = 0; index < imageViews.size(); index++) {
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
                // Every tile except the third in a row gets a right margin, so three tiles plus
                // two gaps fill the width.
                if ((index + 1) % 3 != 0) {
                    params.rightMargin = dp4;
                }
                imageViews.get(index).setLayoutParams(params);
                // Indices 0 to 2 go in the first row and the rest in the second row.
                if (index < 3) {
                    binding.leftContainer.addView(imageViews.get(index));
                } else {
                    binding.rightContainer.addView(imageViews.get(index));
                }
                // Captured so the delete handler removes this tile. This is valid because every
                // relayout re-binds all handlers with fresh indices.
                final int finalIndex = index;
                imageViews.get(index).setOnItemClickListener(new UploadImageView.OnImageActionListener() {
                    @Override
                    public void onAddImageClick() {
                        PicSourceDialog dialog = new PicSourceDialog(CommentComplaintActivity.this);
                        dialog.setListener(new PicSourceDialog.PicSourceListener() {

                            @Override
                            public void onSelected(int type) {
                                // 0 opens the gallery, 1 goes through the permission check to the
                                // camera, and 2 only closes the dialog.
                                switch (type) {
                                    case 0:
                                        pickImagesFromGallery();
                                        break;
                                    case 1:
                                        checkPermissionsAndTakePhoto();
                                        break;
                                    case 2:
                                        dialog.dismiss();
                                        break;
                                }
                            }
                        });
                        dialog.show();
                    }

                    @Override
                    public void onImageClick(String imagePath) {
                        if (TextUtils.isEmpty(imagePath)) {
                            return;
                        }
                        // Opens the preview at the clicked photo's position among the local paths,
                        // or at 0 if the path is not found.
                        int initialPage = 0;
                        getLocalImagePaths();
                        int size = getLocalImagePaths().size() > 0 ? getLocalImagePaths().size() : 0;
                        String[] imagePaths = getLocalImagePaths().toArray(new String[size]);
                        for (int i = 0; i < size; i++) {
                            if (imagePath.equals(imagePaths[i])) {
                                initialPage = i;
                                break;
                            }
                        }
                        PicturePreviewHelper.previewImages(CommentComplaintActivity.this, initialPage, imagePaths);
                    }

                    @Override
                    public void onDeleteImageClick() {
                        imageViews.remove(finalIndex);
                        // After a removal, an add tile is restored when the last tile is not
                        // already one. For example, deleting one of five photos leaves four and
                        // adds an add tile; addAddButton still enforces the cap.
                        if (imageViews != null && imageViews.size() > 0 && imageViews.get(imageViews.size() - 1).getCurStatus() != 1) {
                         /*
                                如果是显示点击加号（+）上传图片，此时ImageViews包含加号（+）作为最后一个数据；
                                如果是显示一行3张图片，这样第二行开头显示加号（+）用于上传图片，此时ImageViews不包含加号（+）数据；
                           */
                            addAddButton();
                        }
                        // Rebuilds both rows with the width this layout was made with.
                        layoutImageViews(width);
                    }
                });
            }
        }
    }

    /**
     * 收集本地图片path，用于“查看大图”时使用这些本地图片path
     */
    private List<String> getLocalImagePaths() {
        // Collects the local paths of status-2 tiles in display order; these are the paths the
        // preview pages through.
        List<String> localImagePaths = new ArrayList<>();
        String imagePath = null;
        for (int i = 0; i < imageViews.size(); ++i) {
            if (imageViews.get(i).getCurStatus() == 2) {
                imagePath = imageViews.get(i).getPath();
                if (!TextUtils.isEmpty(imagePath)) {
                    localImagePaths.add(imagePath);
                }
            }
        }
        return localImagePaths;
    }

    /**
     * 收集网络图片Url，用于提交给后端作为图片URL列表
     */
    private List<String> getRemoteImageUrls() {
        // Keeps only status-2 URLs that start with "http", so tiles without an uploaded URL are
        // left out of the submission.
        List<String> remoteImageUrls = new ArrayList<>();
        String imageUrl = null;
        for (int i = 0; i < imageViews.size(); ++i) {
            if (imageViews.get(i).getCurStatus() == 2) {
                imageUrl = imageViews.get(i).getImageUrl();
                if (!TextUtils.isEmpty(imageUrl) && imageUrl.startsWith("http")) {
                    remoteImageUrls.add(imageUrl);
                }
            }
        }
        return remoteImageUrls;
    }

    private void checkPermissionsAndTakePhoto() {
        // Runtime permission checks apply only from Android M onward; older versions grant
        // permissions at install, so the camera opens directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // 检查是否有相机权限
            int cameraCheck = ContextCompat.checkSelfPermission(CommentComplaintActivity.this, Manifest.permission.CAMERA);
            int extBtrageCheck = ContextCompat.checkSelfPermission(CommentComplaintActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE);
            int v22ExtBtrageCheck = ContextCompat.checkSelfPermission(CommentComplaintActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            // The camera opens only if all three permissions are already held; otherwise all three
            // are requested together.
            if (cameraCheck == PackageManager.PERMISSION_GRANTED && extBtrageCheck == PackageManager.PERMISSION_GRANTED && v22ExtBtrageCheck == PackageManager.PERMISSION_GRANTED) {
                takePhoto();
            } else {
                // 请求相机权限
                ActivityCompat.requestPermissions(CommentComplaintActivity.this, new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, PERMISSION_REQUEST_CODE);
            }
        } else {
            takePhoto();
        }
    }

    private boolean hasUploadingImage() {
        for (int i = 0; i < imageViews.size(); i++) {
            // Status 3 counts as still uploading, which blocks submission.
            if (imageViews.get(i).getCurStatus() == 3) {
                return true;
            }
        }
        return false;
    }
}
