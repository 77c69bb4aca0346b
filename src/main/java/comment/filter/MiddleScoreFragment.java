/*
 * Builds the query for the middle-review tab: each call returns a new QueryEvaluateListParams
 * whose productEvalScore is EvaluateScore.MIDDLE's score, 3, with other fields left at defaults.
 */
package comment.filter;

import com.baidu.jmyapp.comment.CommentViewModel;
import com.baidu.jmyapp.comment.bean.QueryEvaluateListParams;
import com.baidu.jmyapp.comment.fragment.base.CommentBaseFragment;
import com.baidu.jmyapp.databinding.BaseCommentBinding;

public class MiddleScoreFragment extends CommentBaseFragment<CommentViewModel, BaseCommentBinding> {
    @Override
    public QueryEvaluateListParams createQueryParams() {
        QueryEvaluateListParams params = new QueryEvaluateListParams();
        // MIDDLE and PRODUCT_MIDDLE both carry 3.
        params.productEvalScore = EvaluateScore.MIDDLE.score;
        return params;
    }
}
