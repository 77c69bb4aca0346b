/*
 * Shows a paged list of buyer evaluations in a lazily loaded fragment, with a three-option filter
 * bar and a confirm-then-delete flow for a reply. Subclasses supply the starting request through
 * createQueryParams. lazyLoad builds it and starts a pull-to-refresh, and the recycler's loading
 * listener sets pageNum and calls loadEvaluates. Before each request, loadEvaluates copies the
 * host CommentActivity's search type, keyword and filter into that shared queryParams object. The
 * response either replaces or extends the adapter's rows, depending on queryParams.isRefresh().
 * setUserVisibleHint compares the activity's current search with what was last sent and reloads
 * only when they differ.
 */
package com.baidu.jmyapp.comment.fragment.base;

import com.baidu.jmyapp.comment.constant.SearchType;
import comment.filter.CommentFilter;

import android.text.TextUtils;
import android.util.Pair;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.baidu.jmyapp.R;
import com.baidu.jmyapp.base.LazyLoadFragment;
import com.baidu.jmyapp.comment.CommentActivity;
import com.baidu.jmyapp.comment.CommentRepository;
import com.baidu.jmyapp.comment.CommentViewModel;
import com.baidu.jmyapp.comment.FilterDataBean;
import com.baidu.jmyapp.comment.bean.DeleteEvaluateReplyParams;
import com.baidu.jmyapp.comment.bean.DeleteEvaluateReplyResponseBean;
import com.baidu.jmyapp.comment.bean.EvaluateInfo;
import com.baidu.jmyapp.comment.bean.QueryEvaluateListParams;
import com.baidu.jmyapp.comment.bean.QueryEvaluateListResponseBean;
import com.baidu.jmyapp.databinding.BaseCommentBinding;
import com.baidu.jmyapp.widget.CommonDialog;
import com.baidu.jmyapp.widget.SingleLineChoiceView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.Objects;

public abstract class CommentBaseFragment<VM extends CommentViewModel, VDB extends BaseCommentBinding>
        extends LazyLoadFragment<VM, VDB> {

    /**
     * Shared request state that every load mutates in place: page number, filter type, keyword
     * fields and time range. It stays null until lazyLoad runs, so the filter bar and loading
     * callbacks depend on lazyLoad having run first.
     */
    protected QueryEvaluateListParams queryParams;
    protected CommentListAdapter adapter;
    /**
     * Set in onSuccess and pushed to the recycler in onComplete. If a request fails, the value
     * from the previous response is applied again.
     */
    boolean noMore = false;
    private CommonDialog confirmDialog;
    /**
     * The activity's filter object as last copied in loadEvaluates. setUserVisibleHint compares it
     * with the activity's current filter to decide whether to reload.
     */
    private FilterDataBean filterData;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_base_comment;
    }

    @Override
    protected void setupViews() {
        // CommentListAdapter is abstract, so an empty anonymous subclass is created.
        adapter = new CommentListAdapter(getContext()) {
        };
        adapter.setItemActionListener(new CommentListAdapter.ItemActionListener() {
            @Override
            public void onDeleteClick(EvaluateInfo info) {
                // confirmDialog is only created in lazyLoad. Only the positive button goes on to
                // deleteReply; the negative button just closes the dialog.
                confirmDialog.setTitleText("删除回复").setMessage("回复删除后，用户将看不到该条回复，后续您可继续回复用户。确认将该条回复删除吗？").setListener(new CommonDialog.OnDialogButtonListener() {
                    @Override
                    public void onNegativeClick() {
                        confirmDialog.dismiss();
                    }

                    @Override
                    public void onPositiveClick() {
                        confirmDialog.dismiss();
                        // 删除回复
                        deleteReply(info);
                    }
                }).show();
            }
        });

        // Each pair is a label and a CommentFilter value widened to Long, which the choice view
        // passes back as the long argument below.
        binding.choiceView.setItems(new Pair[]{
                new Pair<>("全部", Long.valueOf(CommentFilter.ALL.value)),
                new Pair<>("申诉评价", Long.valueOf(CommentFilter.APPEAL.value)),
                new Pair<>("买家已删除", Long.valueOf(CommentFilter.DELETED.value))
        });
        binding.choiceView.setOnClickListener(new SingleLineChoiceView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index, long value) {
                // Narrows the selected value back to int for evaluateType, then refreshList
                // reloads from the top with the new filter.
                queryParams.evaluateType = (int) value;
                refreshList();
            }
        });

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // A refresh always starts again from page 1, so a reload after filtering never
                // continues from the old page.
                queryParams.pageNum = 1;
                loadEvaluates();
            }

            @Override
            public void onLoadMore() {
                // The page number is increased before the request is sent. If the request fails,
                // it is decreased again so the same page is requested next time.
                queryParams.pageNum++;
                loadEvaluates();
            }
        });
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void lazyLoad() {
        // A fresh params object from the subclass is built on each lazyLoad, which discards any
        // page or filter state set earlier.
        queryParams = createQueryParams();
        // Starting the recycler's refresh runs the listener's onRefresh, which sets page 1 and
        // performs the first load.
        binding.recyclerView.refresh();

        confirmDialog = new CommonDialog(getContext());
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The null check skips this logic until lazyLoad has built queryParams, so no reload fires
        // before the first load.
        if (isVisibleToUser && queryParams != null) {
            String searchKeyword = null;
            FilterDataBean filterDataBean = null;
            SearchType searchType = null;

            if (getActivity() instanceof CommentActivity) {
                searchKeyword = ((CommentActivity) getActivity()).searchKeyword;
                filterDataBean = ((CommentActivity) getActivity()).filterData;
                searchType = ((CommentActivity) getActivity()).searchType;
            }

            // Reads back whichever keyword field matches the activity's current search type. If
            // the type is null, the value stays null.
            String currentKeyword = null;
            if (searchType == SearchType.PRODUCT_NAME) {
                currentKeyword = queryParams.productName;
            } else if (searchType == SearchType.PRODUCT_ID) {
                currentKeyword = queryParams.productId;
            } else if (searchType == SearchType.ORDER_ID) {
                currentKeyword = queryParams.orderId;
            }

            // bothEmpty makes null and "" count as equal. For example, a stored productName of
            // null and an activity keyword of "" count as unchanged. After a switch from product
            // name to order id with keyword "123", the stored orderId is null (loadEvaluates
            // cleared it), so the keyword counts as changed.
            boolean keywordUnchanged = bothEmpty(currentKeyword, searchKeyword) || Objects.equals(currentKeyword, searchKeyword);
            // Reloads when either the keyword or the filter object differs from what the last
            // request used.
            if (!keywordUnchanged || !Objects.equals(filterDataBean, filterData)) {
                refreshList();
            }
        }
    }

    private boolean bothEmpty(String a, String b) {
        return TextUtils.isEmpty(a) && TextUtils.isEmpty(b);
    }

    /**
     * Called once per lazyLoad to give the subclass's initial request, for example a fixed
     * evaluation category.
     */
    public abstract QueryEvaluateListParams createQueryParams();

    /**
     * 加载评论列表
     */
    private void loadEvaluates() {
        // Outside a CommentActivity, queryParams is sent exactly as it stands, with no keyword or
        // filter sync.
        if (getActivity() instanceof CommentActivity) {
            SearchType type = ((CommentActivity) getActivity()).searchType;
            // Each search type clears the other two keyword fields, so a request carries at most
            // one keyword criterion.
            if (type == SearchType.ORDER_ID) {
                queryParams.productName = null;
                queryParams.productId = null;
                queryParams.orderId = ((CommentActivity) getActivity()).searchKeyword;
            } else if (type == SearchType.PRODUCT_ID) {
                queryParams.productName = null;
                queryParams.orderId = null;
                queryParams.productId = ((CommentActivity) getActivity()).searchKeyword;
            } else if (type == SearchType.PRODUCT_NAME) {
                queryParams.orderId = null;
                queryParams.productId = null;
                queryParams.productName = ((CommentActivity) getActivity()).searchKeyword;
            }

            // The filter is read and dereferenced directly here, so the activity must have set
            // filterData before any load.
            filterData = ((CommentActivity) getActivity()).filterData;
            // A time range is sent only when both dates are set; otherwise both bounds are
            // cleared. A start day X becomes "X 00:00:00" and an end day Y becomes "Y 23:59:59",
            // which covers whole days.
            if (filterData.startTime == null || filterData.endTime == null) {
                queryParams.createTime = null;
                queryParams.endTime = null;
            } else {
                queryParams.createTime = String.format("%s 00:00:00", filterData.startTime);
                queryParams.endTime = String.format("%s 23:59:59", filterData.endTime);
            }

            // Maps the filter's field names onto the request's field names: comment type to
            // evaluateSrc, relay status to replyStatus and appeal status to complaintStatus.
            queryParams.evaluateSrc = filterData.commentTypeValue;
            queryParams.replyStatus = filterData.relayStatusValue;
            queryParams.complaintStatus = filterData.appealStatusValue;
        }
        ((CommentRepository) viewModel.getRepository()).queryEvaluateList(queryParams, new FragmentCallback<QueryEvaluateListResponseBean>() {
            // Each callback instance gets its own flag, so onComplete can tell whether this
            // particular request succeeded.
            private boolean succeeded = false;

            @Override
            public void onSuccess(QueryEvaluateListResponseBean responseBean) {
                succeeded = true;
                if (responseBean == null || responseBean.hasNoMore()) {
                    CommentBaseFragment.this.noMore = true;
                } else {
                    CommentBaseFragment.this.noMore = false;
                }

                // On a refresh the old rows are cleared before any new ones are added. An empty
                // result shows the empty text and sets noMore to false, so no "no more" footer
                // appears under the empty state.
                if (CommentBaseFragment.this.queryParams.isRefresh()) {
                    CommentBaseFragment.this.adapter.clearEvaluates();
                    if (responseBean == null || responseBean.isEmpty()) {
                        CommentBaseFragment.this.noMore = false;
                        CommentBaseFragment.this.binding.emptyText.setVisibility(View.VISIBLE);
                    } else {
                        CommentBaseFragment.this.binding.emptyText.setVisibility(View.GONE);
                    }
                }
                // Rows are appended only when the response has data, on refreshes and on later
                // pages alike.
                if (null != responseBean && !responseBean.isEmpty()) {
                    CommentBaseFragment.this.adapter.addEvaluates(responseBean.data.evaluateInfoList);
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
                // Stops the refresh or load-more indicator whether the request succeeded or
                // failed.
                CommentBaseFragment.this.binding.recyclerView.refreshComplete();
                CommentBaseFragment.this.binding.recyclerView.setNoMore(CommentBaseFragment.this.noMore);
                // Rolls back the increment from onLoadMore. For example, a failed load of page 3
                // sets pageNum back to 2, so the next load-more asks for page 3 again.
                if (!succeeded && !CommentBaseFragment.this.queryParams.isRefresh()) {
                    CommentBaseFragment.this.queryParams.pageNum--;
                }
            }
        });

    }

    /**
     * Shows a non-cancelable loading dialog, then asks the repository to delete one reply. On
     * success it reloads the list; the dialog is dismissed in onComplete on every outcome.
     */
    private void deleteReply(EvaluateInfo info) {
        if (getActivity() instanceof CommentActivity) {
            ((CommentActivity) getActivity()).showLoading("删除中", false);
        }
        DeleteEvaluateReplyParams params = new DeleteEvaluateReplyParams();
        params.evaluateId = info.evaluateId;
        // Sends only the evaluation's single reply id, the same one the adapter shows as the first
        // reply.
        params.replyIds = new long[]{info.getReplyId()};
        ((CommentRepository) viewModel.getRepository()).deleteEvaluateReply(params, new FragmentCallback<DeleteEvaluateReplyResponseBean>() {
            @Override
            public void onSuccess(DeleteEvaluateReplyResponseBean responseBean) {
                CommentBaseFragment.this.refreshList();
            }

            @Override
            public void onComplete() {
                super.onComplete();
                if (CommentBaseFragment.this.getActivity() instanceof CommentActivity) {
                    ((CommentActivity) CommentBaseFragment.this.getActivity()).dismissLoading();
                }
            }
        });
    }

    /**
     * Ends any running refresh indicator first. After 200 ms on the view's queue, it scrolls to
     * the top and starts a refresh, which runs onRefresh and reloads page 1.
     */
    public void refreshList() {
        binding.recyclerView.refreshComplete();
        binding.recyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.recyclerView.scrollToPosition(0);
                binding.recyclerView.refresh();
            }
        }, 200);
    }
}
