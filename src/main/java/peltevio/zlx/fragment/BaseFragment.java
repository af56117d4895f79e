/*
 * Creates a fragment's view by calling requestData first. Only when its result equals
 * ConstantUtils.STATE_SUCCESSED does it call getSuccessView; any other result, null included,
 * gives no view. Subclasses also receive click events.
 */
package peltevio.zlx.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import peltevio.zlx.utils.ConstantUtils;

public abstract class BaseFragment extends Fragment implements View.OnClickListener {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return ConstantUtils.STATE_SUCCESSED.equals(requestData()) ? getSuccessView() : null;
    }

    protected abstract View getSuccessView();

    protected abstract Object requestData();
}
