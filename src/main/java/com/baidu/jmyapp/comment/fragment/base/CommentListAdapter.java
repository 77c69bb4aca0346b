/*
 * Renders each evaluation as a card with its scores, text, up to four images, the first reply with
 * its audit state, a status tag and up to two action buttons. The constructor computes one square
 * cell size, and onCreateViewHolder applies it to each image slot once per holder.
 * onBindViewHolder resets and fills every view for the row, then wires clicks that open the reply
 * screen, complaint screen, order page or image preview, or pass reply deletion to the
 * ItemActionListener. The fragment changes rows through addEvaluates and clearEvaluates, and each
 * calls notifyDataSetChanged. The context is cast to Activity to start screens and dialogs, so it
 * must be an Activity.
 */
package com.baidu.jmyapp.comment.fragment.base;

import com.baidu.jmyapp.comment.constant.AuditStatus;
import com.baidu.jmyapp.comment.constant.CommentAction;
import com.baidu.jmyapp.comment.constant.ComplaintStatus;
import com.baidu.jmyapp.comment.constant.ReplyStatus;
import comment.filter.EvaluateScore;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.commonlib.util.StatWrapper;
import com.baidu.commonlib.util.Utils;
import com.baidu.jmyapp.R;
import com.baidu.jmyapp.comment.bean.ComplaintEvaluateParams;
import com.baidu.jmyapp.comment.bean.EvaluateInfo;
import com.baidu.jmyapp.comment.bean.ReplyEvaluateParams;
import com.baidu.jmyapp.comment.bean.ReplyInfo;
import com.baidu.jmyapp.comment.complaint.CommentComplaintActivity;
import com.baidu.jmyapp.comment.reply.CommentReplyActivity;
import com.baidu.jmyapp.databinding.ItemCommentListBinding;
import com.baidu.jmyapp.mvvm.BindingViewHolder;
import com.baidu.jmyapp.pagerouter.PageRouter;
import com.baidu.jmyapp.utils.DialogHelper;
import com.baidu.jmyapp.utils.JmyUtils;
import com.baidu.jmyapp.utils.PicturePreviewHelper;
import com.baidu.jmyapp.widget.RoundedImageView;
import com.baidu.wolf.sdk.common.util.DensityUtil;

import com.baidu.jmyapp.widget.TextColorSpan;

import java.util.ArrayList;
import java.util.List;

public abstract class CommentListAdapter extends RecyclerView.Adapter<BindingViewHolder> {

    /**
     * Number of image slots per row. It is used both in the cell width math and in the bind loop.
     * The bind loop casts imageContainer's children to RoundedImageView for each image shown, so
     * those children must exist at those indexes.
     */
    private static final int imageColumnCount = 4;

    /**
     * Backing rows in display order. Positions passed to onBindViewHolder index directly into this
     * list.
     */
    public List<EvaluateInfo> evaluateList = new ArrayList<>();
    private Context context;
    /**
     * Side length in pixels of each square image cell, computed once in the constructor.
     */
    private int itemWidth;
    private ItemActionListener itemActionListener;

    public CommentListAdapter(Context context) {
        this.context = context;
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        // Subtracts three 7dp gaps and two 20dp side margins from the screen width, then divides
        // by four. For example, at width 1080 and density 3: 1080 − 21×3 − 60×2 = 897, and 897/4 =
        // 224 after integer division.
        itemWidth = (displayMetrics.widthPixels - DensityUtil.dip2px(context, 7f) * (imageColumnCount - 1) - DensityUtil.dip2px(context, 20f) * 2) / imageColumnCount;
    }

    private void startComplaint(EvaluateInfo info) {
        // When the status is DEFAULT and the row has a status message, that message is shown as a
        // toast instead of opening the complaint screen.
        if (info.complaintStatus == ComplaintStatus.DEFAULT.value && !TextUtils.isEmpty(info.complaintStatusInfo)) {
            Utils.showToast(context, info.complaintStatusInfo);
        } else {
            ComplaintEvaluateParams params = new ComplaintEvaluateParams();
            params.evaluateId = info.evaluateId;
            Intent intent = new Intent(context, CommentComplaintActivity.class);
            // Request codes 2001 (complaint) and 2000 (reply) come back to the hosting activity's
            // onActivityResult and tell the two results apart.
            intent.putExtra("comment_complaint_params", params);
            ((Activity) context).startActivityForResult(intent, 2001);
        }
    }

    private void startReply(EvaluateInfo info) {
        ReplyEvaluateParams params = new ReplyEvaluateParams();
        params.evaluateId = info.evaluateId;
        // Passes the existing reply id and content, so the same screen serves both a new reply and
        // a change to a rejected reply.
        params.replyId = info.getReplyId();
        params.content = info.getReplyContent();
        Intent intent = new Intent(context, CommentReplyActivity.class);
        intent.putExtra("comment_reply_params", params);
        ((Activity) context).startActivityForResult(intent, 2000);
    }

    private void openOrderDetail(Context context, EvaluateInfo info) {
        // Builds the order page address from PageRouter.orderDetailUrl plus an orderId query
        // parameter. It is passed through appendMerchantParams before opening.
        JmyUtils.openWebViewWithTitleBar(context, JmyUtils.appendMerchantParams(PageRouter.orderDetailUrl + "?orderId=" + info.orderId), false);
    }

    /**
     * Runs the screen or dialog for the tapped action and records a stat event for it. An action
     * not listed here does nothing.
     */
    private void handleAction(CommentAction action, EvaluateInfo info) {
        if (action == CommentAction.COMMENT_APPEAL) {
            // 去申诉评价
            startComplaint(info);
            StatWrapper.onEvent(context, "evaluate_complaint", "评价列表-评价申诉");
        } else if (action == CommentAction.MOD_COMMENT || (action == CommentAction.REPLY_COMMENT)) {
            // 回复评价或修改回复
            startReply(info);
            if (action == CommentAction.MOD_COMMENT) {
                StatWrapper.onEvent(context, "evaluate_modReply", "评价列表-修改回复");
            } else {
                StatWrapper.onEvent(context, "evaluate_reply", "评价列表-回复评价");
            }
        } else if (action == CommentAction.FAIL_REASON) {
            // 失败原因
            DialogHelper.showBottomDialog((Activity) context, "申诉失败原因", info.complaintStatusInfo);
            StatWrapper.onEvent(context, "evaluate_failReason", "评价列表-失败原因");
        }
    }

    /**
     * Sorts the score against the middle score: above it shows the good label in blue, exactly
     * equal shows the middle label in orange, and anything below shows the bad label in red.
     */
    private void bindProductScore(TextView tv, int productScore) {
        if (productScore > EvaluateScore.PRODUCT_MIDDLE.score) {
            tv.setVisibility(View.VISIBLE);
            tv.setText(EvaluateScore.PRODUCT_GOOD.label);
            tv.setTextColor(Color.parseColor("#2D55FF"));
        } else if (productScore == EvaluateScore.PRODUCT_MIDDLE.score) {
            tv.setVisibility(View.VISIBLE);
            tv.setText(EvaluateScore.PRODUCT_MIDDLE.label);
            tv.setTextColor(Color.parseColor("#FD771E"));
        } else {
            tv.setVisibility(View.VISIBLE);
            tv.setText(EvaluateScore.PRODUCT_BAD.label);
            tv.setTextColor(Color.parseColor("#FF1919"));
        }
    }

    /**
     * A null list is ignored. Rows are appended to the existing ones, not swapped in.
     */
    public void addEvaluates(List<EvaluateInfo> evaluates) {
        if (evaluates != null) {
            this.evaluateList.addAll(evaluates);
            notifyDataSetChanged();
        }
    }

    public void clearEvaluates() {
        this.evaluateList.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Returns 0 if the public list field was set to null.
        return evaluateList != null ? evaluateList.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull BindingViewHolder holder, int position) {
        ItemCommentListBinding binding = (ItemCommentListBinding) holder.binding;
        EvaluateInfo info = evaluateList.get(position);
        binding.createTimeText.setText(info.createTime);
        bindProductScore(binding.scoreLevelText, info.productScore);
        // The int is turned into a string first, because setText(int) would treat it as a string
        // resource id.
        binding.productScoreText.setText("" + info.productScore);
        binding.serviceScoreText.setText("" + info.shopServiceScore);
        binding.logisticsScoreText.setText("" + info.shopLogisticsScore);
        // Empty content shows a fixed placeholder. Otherwise the content is parsed as HTML, so
        // tags are rendered, not shown as text.
        binding.contentText.setText(TextUtils.isEmpty(info.content) ? "暂无评价内容～" : Html.fromHtml(info.content));

        // 评论图片
        if (info.images == null || info.images.length == 0) {
            binding.imageContainer.setVisibility(View.GONE);
        } else {
            binding.imageContainer.setVisibility(View.VISIBLE);
            // Always walks all four slots so that a recycled row hides slots it no longer needs.
            // With two images, slots 0 and 1 are filled and slots 2 and 3 become invisible. Images
            // past the fourth get no slot, but the preview still gets the full array.
            for (int i = 0; i < imageColumnCount; i++) {
                if (i < info.images.length) {
                    RoundedImageView theImageView = (RoundedImageView) binding.imageContainer.getChildAt(i);
                    theImageView.setImageUrl(info.images[i]);
                    theImageView.setVisibility(View.VISIBLE);
                    // The stored index tells the click handler which image to open first in the
                    // preview.
                    theImageView.setIndex(i);
                    theImageView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (v instanceof RoundedImageView) {
                                RoundedImageView imageView = (RoundedImageView) v;
                                PicturePreviewHelper.previewImages(v.getContext(), imageView.getIndex(), info.images);
                            }
                        }
                    });
                } else {
                    View theImageView = binding.imageContainer.getChildAt(i);
                    if (theImageView != null) {
                        // INVISIBLE rather than GONE keeps the empty cells' space, so the shown
                        // images stay at fixed column positions.
                        theImageView.setVisibility(View.INVISIBLE);
                    }
                }
            }
        }

        // 评论回复内容
        if (info.isReplyInfoEmpty()) {
            binding.replyContainer.setVisibility(View.GONE);
        } else {
            binding.replyContainer.setVisibility(View.VISIBLE);
            // Only the first reply in the list is displayed.
            ReplyInfo replyInfo = info.replyInfoList.get(0);
            binding.replyTimeText.setText(replyInfo.replyTime);
            binding.replyContentText.setText(Html.fromHtml(replyInfo.content));
            // 审核状态是通过，隐藏
            if (info.getReplyAuditStatus() == AuditStatus.AUDIT_SUC.value) {
                binding.replyAuditText.setVisibility(View.GONE);
            } else if (info.getReplyAuditStatus() == AuditStatus.AUDIT_ING.value) {
                binding.replyAuditText.setTextColor(Color.parseColor("#FD771E"));
                binding.replyAuditText.setVisibility(View.VISIBLE);
                binding.replyAuditText.setBackgroundResource(R.drawable.selector_comment_auditing);
                binding.replyAuditText.setTextSize(10F);
                binding.replyAuditText.setText(replyInfo.auditStatusValue);
            } else if (info.getReplyAuditStatus() == AuditStatus.AUDIT_FAIL.value) {
                // The text is the status label followed by the reason, and TextColorSpan colours
                // only the label part.
                int fragmentColor = Color.parseColor("#FF1919");
                binding.replyAuditText.setTextColor(fragmentColor);
                binding.replyAuditText.setVisibility(View.VISIBLE);
                binding.replyAuditText.setBackground(null);
                binding.replyAuditText.setTextSize(11F);
                if (TextUtils.isEmpty(replyInfo.auditReason)) {
                    // An empty reason is replaced with a single space, written back into the reply
                    // object itself.
                    replyInfo.auditReason = " ";
                }
                // The span ends at the label's length and is 0 when the label is empty. For
                // example, a 4-character label with reason "x" colours characters 0 to 4.
                int endIndex = TextUtils.isEmpty(replyInfo.auditStatusValue) ? 0 : replyInfo.auditStatusValue.length();
                SpannableString ss = new SpannableString(replyInfo.auditStatusValue + replyInfo.auditReason);
                ss.setSpan(new TextColorSpan(context, fragmentColor, fragmentColor), 0, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                binding.replyAuditText.setText(ss);
            }


        }


        binding.productImage.setImageUrl(info.getProductImage());
        binding.productNameText.setText(info.getProductName());
        binding.productSkuText.setText(info.getProductSku());

        // Both tags are made visible again before the branches below, because recycled rows may
        // have hidden them.
        binding.statusTagText.setVisibility(View.VISIBLE);
        binding.scoreLevelText.setVisibility(View.VISIBLE);

        // 买家已删除
        if (info.deleteTag == 1) {
            // The branches are checked in order: buyer-deleted, then complaint succeeded, in
            // review and failed; any other status hides the tag. A deleted row also hides its
            // score label.
            binding.scoreLevelText.setVisibility(View.GONE);
            binding.statusTagText.setText("买家已删除");
            binding.statusTagText.setTextColor(Color.parseColor("#858585"));
            binding.statusTagText.setBackgroundResource(R.drawable.selector_comment_audit_hide);
        } else if (info.complaintStatus == ComplaintStatus.COMPLAINT_SUC.value) {
            // 申诉成功，隐藏评价
            binding.statusTagText.setText("已隐藏");
            binding.statusTagText.setTextColor(Color.parseColor("#858585"));
            binding.statusTagText.setBackgroundResource(R.drawable.selector_comment_audit_hide);
        } else if (info.complaintStatus == ComplaintStatus.COMPLAINT_ING.value) {
            // 申诉审核中
            binding.statusTagText.setText("申诉审核中");
            binding.statusTagText.setTextColor(Color.parseColor("#FD771E"));
            binding.statusTagText.setBackgroundResource(R.drawable.selector_comment_auditing);
        } else if (info.complaintStatus == ComplaintStatus.COMPLAINT_FAIL.value) {
            // 申诉失败
            binding.statusTagText.setText("申诉失败");
            binding.statusTagText.setTextColor(Color.parseColor("#FF1919"));
            binding.statusTagText.setBackgroundResource(R.drawable.selector_comment_audit_fail);
        } else {
            binding.statusTagText.setVisibility(View.GONE);
        }

        // 删除回复
        if (info.getReplyAuditStatus() == AuditStatus.AUDIT_SUC.value) {
            // Deletion is offered only for a reply whose audit passed. The click goes to the
            // listener, and the stat event is recorded even when no listener is set.
            binding.deleteReplyText.setVisibility(View.VISIBLE);
            binding.deleteReplyText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != itemActionListener) {
                        itemActionListener.onDeleteClick(info);
                    }

                    StatWrapper.onEvent(v.getContext(), "evaluate_delete", "评价列表-删除评论");
                }
            });
        } else {
            binding.deleteReplyText.setVisibility(View.GONE);
        }

        binding.checkOrderText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openOrderDetail(v.getContext(), info);

                StatWrapper.onEvent(v.getContext(), "evaluate_checkOrder", "评价列表-查看订单");
            }
        });

        // action
        final List<CommentAction> actions = new ArrayList<>();
        // Actions are collected only for rows the buyer has not deleted, in the order appeal,
        // reply-or-modify, fail reason. Appeal needs DEFAULT and fail reason needs COMPLAINT_FAIL,
        // so when those two values differ there are at most two actions.
        if (info.deleteTag == 0) {
            if (info.complaintStatus == ComplaintStatus.DEFAULT.value) {
                // 评价申诉
                actions.add(CommentAction.COMMENT_APPEAL);
            }

            // Unreplied rows and rows whose reply was deleted get a reply action. A replied row
            // gets a modify action only when its reply failed audit.
            if (info.replyStatus == ReplyStatus.UN_REPLY.value || info.replyStatus == ReplyStatus.REPLIED_DEL.value) {
                // 去回复评价
                actions.add(CommentAction.REPLY_COMMENT);
            } else if (info.replyStatus == ReplyStatus.REPLIED.value) {
                if (info.getReplyAuditStatus() == AuditStatus.AUDIT_FAIL.value) {
                    // 修改回复内容
                    actions.add(CommentAction.MOD_COMMENT);
                }
            }

            if (info.complaintStatus == ComplaintStatus.COMPLAINT_FAIL.value) {
                // 失败原因
                actions.add(CommentAction.FAIL_REASON);
            }
        }


        // Zero actions hides both buttons. A single action goes to one button. With two actions,
        // the first takes the left button and the second the right, for example appeal on the left
        // and reply on the right.
        if (actions.size() == 0) {
            binding.leftActionText.setVisibility(View.GONE);
            binding.rightActionText.setVisibility(View.GONE);
        } else if (actions.size() == 1) {
            // 回复评价、修改回复按钮靠右
            if (actions.get(0) == CommentAction.REPLY_COMMENT || actions.get(0) == CommentAction.MOD_COMMENT || actions.get(0) == CommentAction.FAIL_REASON) {
                binding.leftActionText.setVisibility(View.GONE);
                binding.rightActionText.setVisibility(View.VISIBLE);

                binding.rightActionText.setText(actions.get(0).label);
                binding.rightActionText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        handleAction(actions.get(0), info);
                    }
                });
            } else {
                // By the collection rules above, the only single action left for this branch is
                // appeal, which is placed on the left button.
                binding.rightActionText.setVisibility(View.GONE);
                binding.leftActionText.setVisibility(View.VISIBLE);

                binding.leftActionText.setText(actions.get(0).label);
                binding.leftActionText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        handleAction(actions.get(0), info);
                    }
                });
            }
        } else {
            binding.leftActionText.setVisibility(View.VISIBLE);
            binding.rightActionText.setVisibility(View.VISIBLE);

            binding.leftActionText.setText(actions.get(0).label);
            binding.leftActionText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    handleAction(actions.get(0), info);
                }
            });
            binding.rightActionText.setText(actions.get(1).label);
            binding.rightActionText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    handleAction(actions.get(1), info);
                }
            });
        }
    }

    @NonNull
    @Override
    public BindingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemCommentListBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_comment_list, parent, false);
        // Each image cell is made square at itemWidth once, when the holder is created, so binding
        // never resizes it.
        for (int i = 0; i < binding.imageContainer.getChildCount(); i++) {
            View view = binding.imageContainer.getChildAt(i);
            if (view != null) {
                final ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                layoutParams.height = itemWidth;
                layoutParams.width = layoutParams.height;
                view.setLayoutParams(layoutParams);
            }
        }
        return new BindingViewHolder(binding);
    }

    public void setItemActionListener(ItemActionListener listener) {
        this.itemActionListener = listener;
    }

    /**
     * Receives the row whose reply-delete button was tapped; the fragment answers with a confirm
     * dialog.
     */
    public interface ItemActionListener {
        void onDeleteClick(EvaluateInfo info);
    }
}
