/*
 * Shows one product card made of an image plus name, pay price and old price, all passed in as
 * strings through the fragment arguments. newInstance stores the four strings, onCreate reads them
 * back into fields, and onViewCreated finds the card's views by id and fills them.
 */
package com.velrafen.Fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.velrafen.R;
import com.velrafen.Utils.Picasso.ImagePicasso;

public class HomeLimitFragment extends Fragment {
    private String img;
    private String payPrice;
    private String name;
    private String oldPrice;

    private ImagePicasso imagePicasso;

    public HomeLimitFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @return A new instance of fragment HomeLimitFragment.
     */
    public static HomeLimitFragment newInstance(String img, String payPrice, String name, String oldPrice) {
        HomeLimitFragment fragment = new HomeLimitFragment();
        Bundle args = new Bundle();
        args.putString("img", img);
        args.putString("payPrice", payPrice);
        args.putString("name", name);
        args.putString("oldPrice", oldPrice);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Creates the fragment with no arguments, so all four fields stay null when the card is drawn.
     */
    public static HomeLimitFragment newInstance() {
        return new HomeLimitFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            img = getArguments().getString("img");
            payPrice = getArguments().getString("payPrice");
            name = getArguments().getString("name");
            oldPrice = getArguments().getString("oldPrice");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.item_home_limit, null);
        ButterKnife.bind(this, view);
        // The ImagePicasso instance is fetched here because onViewCreated, which runs after this
        // method returns, uses it to load img.
        imagePicasso = ImagePicasso.getInstance();
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Views are looked up by id here rather than through ButterKnife, since this class has no
        // annotated fields for the bind call in onCreateView to fill.
        TextView tv_name = (TextView) view.findViewById(R.id.tv_home_limit_name);
        TextView tv_pay_price = (TextView) view.findViewById(R.id.tv_home_limit_pay_price);
        TextView tv_old_price = (TextView) view.findViewById(R.id.tv_home_limit_old_price);
        ImageView iv = (ImageView) view.findViewById(R.id.iv_home_limit);
        imagePicasso.loadWithErrorAndHolder(iv, getContext(), img);
        tv_name.setText(name);
        tv_pay_price.setText(payPrice);
        tv_old_price.setText(oldPrice);
    }
}
