/*
 * Supplies the query for the unfiltered comment tab by overriding the base fragment's query hook,
 * returning fresh parameters whose product score filter is EvaluateScore.ALL's score, 1.
 */
package comment.filter;

import com.baidu.jmyapp.comment.CommentViewModel;
import com.baidu.jmyapp.comment.bean.QueryEvaluateListParams;
import com.baidu.jmyapp.comment.fragment.base.CommentBaseFragment;
import com.baidu.jmyapp.databinding.BaseCommentBinding;

public class AllScoreFragment extends CommentBaseFragment<CommentViewModel, BaseCommentBinding> {
    @Override
    public QueryEvaluateListParams createQueryParams() {
        QueryEvaluateListParams params = new QueryEvaluateListParams();
        // On the tab scale 1 means all, although PRODUCT_BAD also carries 1, so the enum constant
        // rather than the bare number decides the meaning.
        params.productEvalScore = EvaluateScore.ALL.score;
        return params;
    }
}
