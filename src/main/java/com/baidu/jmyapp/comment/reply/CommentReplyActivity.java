/*
 * Lets the shop write or change its reply to one comment. setupViews reads the ReplyEvaluateParams
 * passed as "comment_reply_params", shows a live character count and prefills any existing reply
 * text. On tap it sends the trimmed text through the view model's CommentRepository.replyEvaluate.
 * The params object from the Intent is kept in a field, and its content is overwritten before each
 * submit; the loading dialog shown on submit is dismissed in onComplete.
 */
package com.baidu.jmyapp.comment.reply;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.baidu.commonlib.util.Utils;
import com.baidu.jmyapp.R;
import com.baidu.jmyapp.base.BaseJmyActivity;
import com.baidu.jmyapp.comment.CommentViewModel;
import com.baidu.jmyapp.comment.bean.ReplyEvaluateParams;
import com.baidu.jmyapp.comment.bean.ReplyEvaluateResponseBean;
import com.baidu.jmyapp.databinding.ActivityCommentReplyBinding;
import com.baidu.jmyapp.utils.ToastUtils;

/**
 * Reply to a comment, or change the shop's reply (the params then carry the reply id and its
 * text). A saved reply finishes with RESULT_OK, so the list reloads.
 */
public class CommentReplyActivity extends BaseJmyActivity<CommentViewModel, ActivityCommentReplyBinding> {

    private ReplyEvaluateParams replyParams;

    @Override
    public String getPageTitle() {
        return "回复评价";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_comment_reply;
    }

    @Override
    protected void setupViews() {
        Intent intent = getIntent();
        // Stays null when the activity is started without the extra; the submit button then stops
        // right after the empty-text check and sends nothing.
        replyParams = intent == null ? null : (ReplyEvaluateParams) intent.getSerializableExtra("comment_reply_params");

        binding.replyContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Counts every typed character, spaces included, because the text is not trimmed
                // here; twelve typed characters show "12/500".
                binding.replyNum.setText(s.length() + "/500");
            }
        });
        // Changing a reply starts from its current text.
        if (replyParams != null && !TextUtils.isEmpty(replyParams.content)) {
            // Setting the text fires the watcher above, so the counter already shows the length of
            // the existing reply.
            binding.replyContent.setText(replyParams.content);
        }

        binding.replyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimmed, so input made only of spaces counts as empty and is refused with a
                // toast before any request.
                String content = binding.replyContent.getText().toString().trim();
                if (TextUtils.isEmpty(content)) {
                    Utils.showToast(CommentReplyActivity.this, "请输入回复内容");
                    return;
                }
                if (replyParams == null) {
                    return;
                }
                // The trimmed text replaces the old reply text in the same params object, keeping
                // its evaluateId and replyId for the request.
                replyParams.content = content;
                showLoading("提交中", false);
                viewModel.getRepository().replyEvaluate(replyParams, new ActivityCallback<ReplyEvaluateResponseBean>() {
                    @Override
                    public void onSuccess(ReplyEvaluateResponseBean responseBean) {
                        ToastUtils.showSuccessToast(CommentReplyActivity.this, "提交成功");
                        setResult(RESULT_OK);
                        finish();
                    }

                    @Override
                    public void onComplete() {
                        dismissLoading();
                    }
                });
            }
        });
    }
}
