/*
 * Binds a list of sessions to rows built entirely in code, with no layout file. Each view holder
 * builds a horizontal row: the avatar, then a column with the name and time on one line and the
 * message and unread badge under them. onBindViewHolder fills that row from one session. The list
 * comes from setModels and is read directly, so changes to it appear only once the adapter is
 * notified. Clicks go to the fragment given by setListener.
 */
package com.baidu.jmyapp.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.commonlib.common.bean.home.GetSessionListResponse;
import com.baidu.commonlib.util.Utils;
import com.baidu.jmyapp.fragment.ConversationListFragment;
import com.baidu.jmyapp.widget.CircleAvatarView;

import java.util.List;

/**
 * Rows of the IM conversation list: the customer's avatar, nick name, latest message and its
 * time, and the unread count; a click hands the session to the fragment.
 */
public class ConversationListAdapter extends RecyclerView.Adapter<ConversationListAdapter.SessionViewHolder> {

    /**
     * The adapter's context, not the parent's, is used to build every view in every holder.
     */
    private final Context context;
    /**
     * This stays null until setModels is called. getItemCount treats null as empty, so the list
     * can be attached before the first answer arrives.
     */
    private List<GetSessionListResponse.Session> models;
    /**
     * This may stay null, and clicks are then dropped. It is read at click time, so setting it
     * after rows are bound still works.
     */
    private ConversationListFragment listener;

    public ConversationListAdapter(Context context) {
        this.context = context;
    }

    /**
     * Keeps the given list itself; call notifyDataSetChanged after changing it.
     */
    public void setModels(List<GetSessionListResponse.Session> models) {
        this.models = models;
    }

    public void setListener(ConversationListFragment listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return models != null ? models.size() : 0;
    }

    @NonNull
    @Override
    public SessionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is ignored because every row has the same shape, so each holder is built the
        // same way.
        return new SessionViewHolder(context);
    }

    @Override
    public void onBindViewHolder(@NonNull SessionViewHolder holder, int position) {
        // session is final so the click listener captures this row's session. The listener is
        // replaced on every bind, so a recycled row never reports the session it showed before.
        final GetSessionListResponse.Session session = models.get(position);
        holder.avatar.setImageUrl(session.avatar);
        holder.nameText.setText(session.nickName);
        holder.contentText.setText(session.latestMessageContent);
        holder.timeText.setText(session.latestMessageTime);
        // The badge shows at most two digits: 5 shows "5", 99 shows "99", and 100 shows "99+".
        // Zero or a negative count hides it with GONE, so the message text takes its room.
        if (session.unReadNum > 0) {
            holder.unreadText.setVisibility(View.VISIBLE);
            holder.unreadText.setText(session.unReadNum > 99 ? "99+" : String.valueOf(session.unReadNum));
        } else {
            holder.unreadText.setVisibility(View.GONE);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onRecyclerItemClick(session);
                }
            }
        });
    }

    static class SessionViewHolder extends RecyclerView.ViewHolder {
        final CircleAvatarView avatar;
        final TextView nameText;
        final TextView contentText;
        final TextView timeText;
        final TextView unreadText;

        SessionViewHolder(Context context) {
            // The item view is a bare LinearLayout. It needs RecyclerView.LayoutParams because the
            // RecyclerView is its parent.
            super(new LinearLayout(context));
            LinearLayout row = (LinearLayout) itemView;
            row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            row.setOrientation(LinearLayout.HORIZONTAL);
            row.setGravity(Gravity.CENTER_VERTICAL);
            row.setBackgroundColor(Color.WHITE);
            // All sizes here are given in dp and converted with dp2px, so the row scales with
            // screen density.
            int padding = Utils.dp2px(context, 16);
            row.setPadding(padding, Utils.dp2px(context, 12), padding, Utils.dp2px(context, 12));

            int avatarSize = Utils.dp2px(context, 44);
            avatar = new CircleAvatarView(context);
            row.addView(avatar, new LinearLayout.LayoutParams(avatarSize, avatarSize));

            LinearLayout texts = new LinearLayout(context);
            texts.setOrientation(LinearLayout.VERTICAL);
            // Width 0 with weight 1 lets the text column fill whatever width the 44 dp avatar and
            // the padding leave.
            LinearLayout.LayoutParams textsParams = new LinearLayout.LayoutParams(0,
                    ViewGroup.LayoutParams.WRAP_CONTENT, 1);
            textsParams.leftMargin = Utils.dp2px(context, 12);
            row.addView(texts, textsParams);

            LinearLayout firstLine = new LinearLayout(context);
            firstLine.setOrientation(LinearLayout.HORIZONTAL);
            texts.addView(firstLine, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            nameText = createText(context, 15, "#FF1F1F1F");
            // The name takes weight 1, so the time keeps its wrapped width at the right end of the
            // first line.
            firstLine.addView(nameText, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            timeText = createText(context, 12, "#FF999999");
            firstLine.addView(timeText);

            LinearLayout secondLine = new LinearLayout(context);
            secondLine.setOrientation(LinearLayout.HORIZONTAL);
            secondLine.setGravity(Gravity.CENTER_VERTICAL);
            LinearLayout.LayoutParams secondParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            secondParams.topMargin = Utils.dp2px(context, 4);
            texts.addView(secondLine, secondParams);
            contentText = createText(context, 13, "#FF666666");
            // A long message is cut with an ellipsis at its end. This works because createText
            // makes every text single-line, and weight 1 leaves room for the badge.
            contentText.setEllipsize(TextUtils.TruncateAt.END);
            secondLine.addView(contentText, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            unreadText = createText(context, 10, "#FFFFFFFF");
            unreadText.setGravity(Gravity.CENTER);
            int badgePadding = Utils.dp2px(context, 5);
            unreadText.setPadding(badgePadding, 0, badgePadding, 0);
            // The 8 dp corner radius on a 16 dp high badge with a 16 dp minimum width gives a
            // circle for one digit and a pill for wider text such as "99+".
            GradientDrawable badge = new GradientDrawable();
            badge.setColor(Color.parseColor("#FFF13A50"));
            badge.setCornerRadius(Utils.dp2px(context, 8));
            unreadText.setBackground(badge);
            unreadText.setMinWidth(Utils.dp2px(context, 16));
            secondLine.addView(unreadText, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    Utils.dp2px(context, 16)));
        }

        /**
         * Text is sized in sp, so it follows the user's font scale. Every text is single-line.
         */
        private static TextView createText(Context context, int sizeSp, String color) {
            TextView textView = new TextView(context);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
            textView.setTextColor(Color.parseColor(color));
            textView.setSingleLine(true);
            return textView;
        }
    }
}
