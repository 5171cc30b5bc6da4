/*
 * Shows the order lines of one transaction in a list with dividers, bound through data binding.
 * newInstance stores the transaction id in the arguments, and onAttach copies it into tran_id.
 * onCreateView inflates the layout and attaches the adapter, and onActivityCreated gives the id to
 * the view model and passes each emitted list to the adapter. The adapter must exist before the
 * observer fires, and the lifecycle guarantees this because onCreateView runs before
 * onActivityCreated.
 */
package jalsalin.com.stockmarketsimulator.fragment;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import javax.inject.Inject;

import jalsalin.com.stockmarketsimulator.R;
import jalsalin.com.stockmarketsimulator.adapter.OrderDetailAdapter;
import jalsalin.com.stockmarketsimulator.common.ITitle;
import jalsalin.com.stockmarketsimulator.common.NavigationController;
import jalsalin.com.stockmarketsimulator.databinding.FragmentTransactionDetailBinding;
import jalsalin.com.stockmarketsimulator.viewmodel.OrderDetailViewModel;
import jalsalin.com.stockmarketsimulator.widget.DividerItemDecoration;

public class TransactionDetailFragment extends BaseFragment implements ITitle {
    private static final String TRANS_ID = "tran_id";
    private FragmentTransactionDetailBinding dataBinding;
    OrderDetailViewModel orderDetailViewModel;
    OrderDetailAdapter orderDetailAdapter;
    long tran_id;
    @Inject
    NavigationController mNav;

    /**
     * The Long is unboxed when it is put into the Bundle, so a null argument throws
     * NullPointerException; the fragment should be built here so that onAttach finds the id.
     */
    public static TransactionDetailFragment newInstance(Long tran_id) {
        TransactionDetailFragment fragment = new TransactionDetailFragment();
        Bundle args = new Bundle();
        args.putLong(TRANS_ID, tran_id);
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // If the arguments lack the key, getLong yields 0 and the view model is asked for
        // transaction 0.
        tran_id = getArguments().getLong(TRANS_ID);
    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        dataBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_transaction_detail, container, false, dataBindingComponent);
        mNav.managementToolbar(this);
        orderDetailAdapter = new OrderDetailAdapter(dataBindingComponent);
        dataBinding.recycleView.addItemDecoration(new DividerItemDecoration(getContext()));
        dataBinding.recycleView.setAdapter(orderDetailAdapter);
        return dataBinding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // ViewModelProviders returns the same OrderDetailViewModel for this fragment across
        // configuration changes, creating it with the injected factory the first time.
        orderDetailViewModel = ViewModelProviders.of(this, viewModelFactory).get(OrderDetailViewModel.class);
        orderDetailViewModel.setTransactionID(tran_id);
        orderDetailViewModel.getListLiveData().observe(this, list -> {
            //set data for recycleview
            orderDetailAdapter.replace(list);
        });
    }

    @Override
    public String getTitle() {
        return "Order Details";
    }
}
