/*
 * RecyclerView adapter over a flat list of search results. The callbacks clear it for a first page
 * and append later pages, and each change rebinds the whole list through notifyDataSetChanged.
 * Each row shows the title, pv and tag. A tap opens SchoolContentActivity with the result id and a
 * content type chosen from tagId.
 */
package com.baidu.jmyapp.school.search;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.jmyapp.R;
import com.baidu.jmyapp.databinding.SchoolListItemBinding;
import com.baidu.jmyapp.mvvm.BindingViewHolder;
import com.baidu.jmyapp.school.SchoolContentActivity;

import java.util.ArrayList;
import java.util.List;

public abstract class SearchResultAdapter extends RecyclerView.Adapter<BindingViewHolder> {
    public List<GetJmyDsSearchResponseBean.Result> results = new ArrayList<>();
    private Context context;

    public SearchResultAdapter(Context context) {
        this.context = context;
    }

    public void addResults(List<GetJmyDsSearchResponseBean.Result> newResults) {
        // A null list is ignored, leaving the contents and the view unchanged.
        if (newResults == null) {
            return;
        }
        results.addAll(newResults);
        notifyDataSetChanged();
    }

    public void clearResults() {
        results.clear();
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@androidx.annotation.NonNull final BindingViewHolder holder, int i) {
        SchoolListItemBinding itemBinding = (SchoolListItemBinding) holder.binding;
        final GetJmyDsSearchResponseBean.Result result = results.get(i);

        // String.valueOf renders a null title or tag as the text "null" instead of throwing.
        itemBinding.thirdTextView.setText(String.valueOf(result.title));
        itemBinding.firstTextView.setText(String.valueOf(result.pv));
        itemBinding.secondTextView.setText(String.valueOf(result.tag));
        itemBinding.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                // The intent is started from the context given to the constructor, which
                // BaseSearchFragment passes as its own context.
                intent.setClass(context, SchoolContentActivity.class);
                intent.putExtra("content_id", result.id);
                // tagId 4 opens with content_type "1" and tagId 3 with "2"; any other tag builds
                // the intent but starts nothing, so such rows do not react to taps.
                if (result.tagId == 4) {
                    intent.putExtra("content_type", "1");
                    context.startActivity(intent);
                } else if (result.tagId == 3) {
                    intent.putExtra("content_type", "2");
                    context.startActivity(intent);
                }
            }
        });
    }

    @androidx.annotation.NonNull
    @Override
    public BindingViewHolder onCreateViewHolder(@androidx.annotation.NonNull ViewGroup viewGroup, int i) {
        // Inflated with attachToRoot false because RecyclerView attaches the row itself.
        SchoolListItemBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.item_school_list, viewGroup, false);
        return new BindingViewHolder(itemBinding);
    }

    @Override
    public int getItemCount() {
        return results != null ? results.size() : 0;
    }
}
