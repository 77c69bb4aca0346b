/*
 * Builds the query for the good-review tab: each call returns a new QueryEvaluateListParams whose
 * productEvalScore is EvaluateScore.GOOD's score, 2, with other fields left at their defaults.
 */
package comment.filter;

import com.baidu.jmyapp.comment.CommentViewModel;
import com.baidu.jmyapp.comment.bean.QueryEvaluateListParams;
import com.baidu.jmyapp.comment.fragment.base.CommentBaseFragment;
import com.baidu.jmyapp.databinding.BaseCommentBinding;

public class GoodScoreFragment extends CommentBaseFragment<CommentViewModel, BaseCommentBinding> {

    /**
     * 查询条件
     */
    @Override
    public QueryEvaluateListParams createQueryParams() {
        QueryEvaluateListParams params = new QueryEvaluateListParams();
        // GOOD is 2 on the tab scale, whereas PRODUCT_GOOD is 5.
        params.productEvalScore = EvaluateScore.GOOD.score;
        return params;
    }
}
