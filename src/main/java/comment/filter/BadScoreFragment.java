/*
 * Builds the query for the bad-review tab: each call returns a new QueryEvaluateListParams whose
 * productEvalScore is EvaluateScore.BAD's score, 4, with every other field left at its default.
 */
package comment.filter;

import com.baidu.jmyapp.comment.CommentViewModel;
import com.baidu.jmyapp.comment.bean.QueryEvaluateListParams;
import com.baidu.jmyapp.comment.fragment.base.CommentBaseFragment;
import com.baidu.jmyapp.databinding.BaseCommentBinding;

public class BadScoreFragment extends CommentBaseFragment<CommentViewModel, BaseCommentBinding> {
    @Override
    public QueryEvaluateListParams createQueryParams() {
        QueryEvaluateListParams params = new QueryEvaluateListParams();
        // BAD is 4 on the tab scale, unlike PRODUCT_BAD, which is 1.
        params.productEvalScore = EvaluateScore.BAD.score;
        return params;
    }
}
