/*
 * Builds the home screen: initView wires each tile either straight to a recovery activity or to a
 * drop-down menu of sources, then starts a two-step network handshake. init sends the device's
 * unique ID with the stored token, saves the token the server returns, and passes it to homeInit,
 * which fetches the home content. On success homeInit fills the image banner and the scrolling
 * buyer-list banner, writes the agreements, support URL and products to SPUtil and the DAO, and
 * appends image URLs to the lists the picture screen receives. The three menu methods share the
 * PopupWindowManager singleton and clear it before showing their own view.
 */
package com.oblafen.datarecovery.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.oblafen.datarecovery.BannerImageLoader;
import com.oblafen.datarecovery.activity.AudioRecoveryActivity;
import com.oblafen.datarecovery.activity.FileActivity;
import com.oblafen.datarecovery.activity.HotDataRecoveryActivity;
import com.oblafen.datarecovery.activity.PhotoRecoveryActivity;
import com.oblafen.datarecovery.activity.PictureActivity;
import com.oblafen.datarecovery.activity.VideoRecoveryActivity;
import com.oblafen.datarecovery.activity.WebActivity;
import com.oblafen.datarecovery.activity.WeixinBillRecoveryActivity;
import com.oblafen.datarecovery.activity.WeixinRecordRecoveryActivity;
import com.oblafen.datarecovery.base.App;
import com.oblafen.datarecovery.base.BaseFragment;
import com.oblafen.datarecovery.bean.DeviceInitEntity;
import com.oblafen.datarecovery.bean.EventCenter;
import com.oblafen.datarecovery.bean.HomeInitEntity;
import com.oblafen.datarecovery.bean.ProductBean;
import com.oblafen.datarecovery.net.BaseInfo;
import com.oblafen.datarecovery.net.BaseObserver;
import com.oblafen.datarecovery.net.ObservableTransformer;
import com.oblafen.datarecovery.utils.DeviceUtil;
import com.oblafen.datarecovery.utils.SPUtil;
import com.oblafen.datarecovery.widget.PopupWindowManager;
import com.oblafen.jcweb.R;
import com.oblafen.jcweb.databinding.FragmentHomeBinding;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.indicator.CircleIndicator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * mBinding, inherited from BaseFragment, is the generated binding for R.layout.fragment_home and
 * gives every view used below.
 */
public class HomeFragment extends BaseFragment<FragmentHomeBinding> {

    /**
     * Replaced as a whole by refreshBannerView with the server's swiper list, which then backs the
     * image banner's adapter.
     */
    private List<HomeInitEntity.SwiperBean> mBannerList = new ArrayList<>();
    /**
     * Image URLs sent as the "pics" extra to PictureActivity; homeInit appends to it, so a tap
     * before that response arrives opens the picture screen with an empty list.
     */
    private ArrayList<String> mCertList = new ArrayList<>();
    /**
     * Filled by homeInit from the response's tutorials_img list.
     */
    private ArrayList<String> mTutorialList = new ArrayList<>();
    /**
     * Created on the first refreshKuaibaoView call, then cleared and refilled on each later one,
     * so it holds only the latest response's buyer list.
     */
    private List<String> mBuyerList;

    @Override
    public int getLayoutResource() {
        return R.layout.fragment_home;
    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    protected void onEventComing(EventCenter event) {

    }

    @Override
    public void initView() {
        // Photo, video and file tiles open a source menu anchored under the tapped view; the audio
        // tile skips the menu and opens its activity directly.
        mBinding.photoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPhotoPPW(v);
            }
        });
        mBinding.videoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showVideoPPW(v);
            }
        });

        mBinding.audioView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getActivity(), AudioRecoveryActivity.class));
            }
        });
        mBinding.fileView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showFilePPW(view);
            }
        });

        // msg_view 微信图标
        mBinding.msgView.setOnClickListener((v) -> {
            onHotDataRecoveryClick("WEIXIN");
        });
        // The friend tile opens the same hot-data screen as the message tile, with type WEIXIN;
        // qqView differs only in passing QQ.
        mBinding.friendView.setOnClickListener((v) -> {
            onHotDataRecoveryClick("WEIXIN");
        });
        mBinding.qqView.setOnClickListener((v) -> {
            onHotDataRecoveryClick("QQ");
        });

        mBinding.recordRl.setOnClickListener((v) -> {
            onWeixinRecordRecoveryClick();
        });

        mBinding.billRl.setOnClickListener((v) -> {
            onWeixinBillRecoveryClick();
        });

        // On the first launch no token is stored yet, so SPUtil returns the default and init sends
        // that; after a successful init the server's token is stored under the same key.
        String token = (String) SPUtil.get(getActivity(), "token", "");
        init(DeviceUtil.getUniqueID(getActivity()), token);

        // These three links depend on values homeInit saves, so they only show content once the
        // home request has succeeded.
        mBinding.kefu.setOnClickListener((v) -> {
            onKefuClick();
        });
        mBinding.yingyezhizhao.setOnClickListener((v) -> {
            onYingyezhizhaoClick();
        });

        mBinding.ruanzhu.setOnClickListener((v) -> {
            onRuanzhuClick();
        });

    }

    /**
     * PictureActivity receives the certificate URLs as a string list under "pics"; the list is
     * passed by reference at tap time, so later appends are not reflected in an already opened
     * screen.
     */
    private void onYingyezhizhaoClick() {
        Intent intent = new Intent(getActivity(), PictureActivity.class);
        intent.putStringArrayListExtra("pics", mCertList);
        startActivity(intent);
    }

    /**
     * Sends the same mCertList under the same "pics" key as onYingyezhizhaoClick.
     */
    private void onRuanzhuClick() {
        Intent intent = new Intent(getActivity(), PictureActivity.class);
        intent.putStringArrayListExtra("pics", mCertList);
        startActivity(intent);
    }

    /**
     * The URL comes from SPUtil, written by saveKefu during homeInit; until that has succeeded
     * once, the empty default is passed to WebActivity.
     */
    private void onKefuClick() {
        String kefuUrl = (String) SPUtil.get(getActivity(), "kefu_url", "");
        Intent intent = new Intent(getActivity(), WebActivity.class);
        intent.putExtra("title", "客服咨询");
        intent.putExtra("url", kefuUrl);
        startActivity(intent);
    }

    private void onWeixinRecordRecoveryClick() {
        startActivity(new Intent(getActivity(), WeixinRecordRecoveryActivity.class));
    }

    private void onWeixinBillRecoveryClick() {
        startActivity(new Intent(getActivity(), WeixinBillRecoveryActivity.class));
    }

    /**
     * Public so other code holding this fragment can open the hot-data screen; the type string
     * reaches HotDataRecoveryActivity unchanged as the "type" extra.
     */
    public void onHotDataRecoveryClick(String type) {
        Intent intent = new Intent(getActivity(), HotDataRecoveryActivity.class);
        intent.putExtra("type", type);
        startActivity(intent);
    }


    private void showFileRecoveryDialog() {
        View popupView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_file_recovery, null);
        PopupWindow popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, 298);
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        //popupWindow外部背景
        ColorDrawable dw = new ColorDrawable(Color.parseColor("#88000000"));
        popupWindow.setBackgroundDrawable(dw);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.update();
        popupWindow.showAsDropDown(mBinding.fileView, 0, 20);
        popupWindow.setElevation(200);
        popupWindow.showAtLocation(mBinding.fileView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 600);
    }

    /**
     * Each of the four menu items opens FileActivity with a "type" extra of WORD, EXCEL, PPT or
     * PDF, which is the only thing that differs between them.
     */
    public void showFilePPW(final View view) {
        View popupView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_file_recovery, null);

        popupView.findViewById(R.id.word_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), FileActivity.class);
                intent.putExtra("type", "WORD");
                startActivity(intent);
            }
        });
        popupView.findViewById(R.id.excel_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), FileActivity.class);
                intent.putExtra("type", "EXCEL");
                startActivity(intent);
            }
        });
        popupView.findViewById(R.id.ppt_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), FileActivity.class);
                intent.putExtra("type", "PPT");
                startActivity(intent);
            }
        });
        popupView.findViewById(R.id.pdf_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), FileActivity.class);
                intent.putExtra("type", "PDF");
                startActivity(intent);
            }
        });
        // Closes whatever the shared manager currently shows before init gives it this menu's
        // view, then anchors the new popup under the tapped tile.
        PopupWindowManager.getInstance().dismiss();
        PopupWindowManager.getInstance().init(popupView)
                .showAsDropDown(view);

        PopupWindowManager.getInstance().setPopDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {

            }
        });
    }


    /**
     * Unlike the file menu, the video menu sends its source under the "path" key, with one of
     * WEIXIN, CAMERA or OTHER.
     */
    public void showVideoPPW(final View view) {
        View popupView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_video_recovery, null);

        popupView.findViewById(R.id.weixin).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), VideoRecoveryActivity.class);
                intent.putExtra("path", "WEIXIN");
                startActivity(intent);
            }
        });
        popupView.findViewById(R.id.photo_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), VideoRecoveryActivity.class);
                intent.putExtra("path", "CAMERA");
                startActivity(intent);
            }
        });
        popupView.findViewById(R.id.other).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), VideoRecoveryActivity.class);
                intent.putExtra("path", "OTHER");
                startActivity(intent);
            }
        });
        PopupWindowManager.getInstance().dismiss();
        PopupWindowManager.getInstance().init(popupView)
                .showAsDropDown(view);

        PopupWindowManager.getInstance().setPopDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {

            }
        });
    }

    /**
     * Mirrors showVideoPPW with the same three "path" values, but targets PhotoRecoveryActivity.
     */
    public void showPhotoPPW(final View view) {
        View popupView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_photo_recovery, null);

        popupView.findViewById(R.id.phone_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), PhotoRecoveryActivity.class);
                intent.putExtra("path", "CAMERA");
                startActivity(intent);
            }
        });
        popupView.findViewById(R.id.weixin_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), PhotoRecoveryActivity.class);
                intent.putExtra("path", "WEIXIN");
                startActivity(intent);
            }
        });
        popupView.findViewById(R.id.other_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), PhotoRecoveryActivity.class);
                intent.putExtra("path", "OTHER");
                startActivity(intent);
            }
        });
        PopupWindowManager.getInstance().dismiss();
        PopupWindowManager.getInstance().init(popupView)
                .showAsDropDown(view);

        // Unlike the file and video menus, whose dismiss listeners are empty, this one asks the
        // manager to dismiss again when the popup closes.
        PopupWindowManager.getInstance().setPopDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                PopupWindowManager.getInstance().dismiss();
            }
        });
    }

    /**
     * First step of the handshake: the device ID and current token go to netService.init, and only
     * a response with data leads on to homeInit.
     */
    private void init(String uuid, String token) {
        Map<String, Object> map = new HashMap<>();
        map.put("uuid", uuid);
        map.put("token", token);
        // only the parameter names are logged, the token stays out of the log
        Log.i("OkHttp", "-parpMap----" + map.keySet());
        // ObservableTransformer.apply wraps the request observable before subscribing;
        // BaseObserver gets the activity, and its onSuccess and onError are the only result paths
        // used here.
        ObservableTransformer.apply(App.getInstance().netService.init(map)).subscribe(new BaseObserver<BaseInfo<DeviceInitEntity>>(getActivity()) {
            @Override
            public void onSuccess(BaseInfo<DeviceInitEntity> info) {
                Log.i("OkHttp", "-onSuccess----");
                if (info.getData() != null) {
                    // The token is stored before homeInit so later launches send the server-issued
                    // token rather than the empty default. A page left meanwhile asks for no more.
                    SPUtil.put(App.getInstance(), "token", info.getData().getToken());
                    if (getActivity() != null) {
                        homeInit(info.getData().getToken());
                    }
                }
            }

            @Override
            public void onError(int mErrorCode, BaseInfo<DeviceInitEntity> baseInfo) {
                // Errors go to BaseObserver's handling; homeInit is not called, so the banners and
                // stored links stay as they were.
                super.onError(mErrorCode, baseInfo);
            }
        });

    }

    /**
     * Second step of the handshake, called only from init's success path with the token the server
     * just issued.
     */
    private void homeInit(String token) {
        Map<String, Object> map = new HashMap<>();
        map.put("token", token);
        Log.i("OkHttp", "-parpMap----" + map.keySet());
        ObservableTransformer.apply(App.getInstance().netService.homeInit(map)).subscribe(new BaseObserver<BaseInfo<HomeInitEntity>>(getActivity()) {
            @Override
            public void onSuccess(BaseInfo<HomeInitEntity> info) {
                Log.i("OkHttp", "-onSuccess----" + info.toString());
                // A page left before the answer came has no views or activity left to fill.
                if (info.getData() != null && getActivity() != null) {
                    // The banners are refreshed before anything is saved, so the page shows
                    // content even if a later save step fails.
                    refreshBannerView(info.getData());

                    refreshKuaibaoView(info.getData());

                    saveUserAgreement(info.getData().getUser_agreement());

                    savePrivacyAgreement(info.getData().getPrivacy_agreement());

                    // Products go both to SPUtil and to the DAO, see saveProductList.
                    saveProductList(info.getData().getProduct_list());

                    saveKefu(info.getData().getKefu_url());
                    // Only the first certificate URL is saved under "cert_img"; the full list is
                    // kept in mCertList below.
                    saveCertImg(info.getData().getCert_img().get(0));
                    // addAll appends rather than replaces, so these lists grow with every
                    // successful homeInit for the lifetime of this fragment.
                    mTutorialList.addAll(info.getData().getTutorials_img());
                    mCertList.addAll(info.getData().getCert_img());

                }
            }
            @Override
            public void onError(int mErrorCode, BaseInfo<HomeInitEntity> baseInfo) {
                super.onError(mErrorCode, baseInfo);
            }
        });

    }

    /**
     * Stored under "kefu_url", the key onKefuClick reads back.
     */
    private void saveKefu(String kefu_url) {
        SPUtil.put(getActivity(), "kefu_url", kefu_url);
    }

    /**
     * Saves a single URL string under "cert_img"; homeInit passes the first entry of the
     * certificate list.
     */
    private void saveCertImg(String img_url) {
        SPUtil.put(getActivity(), "cert_img", img_url);
    }

    private void saveTutorials(ArrayList<String> tutorials_img) {
        String json = new Gson().toJson(tutorials_img);
        SPUtil.put(getActivity(), "tutorials", json);
        mTutorialList = tutorials_img;
    }

    /**
     * Stores the raw list under "product" and also copies each item into a ProductBean with its
     * id, title, category and price for the DAO. insertOrReplace means a product id already
     * present is overwritten rather than added twice, so repeated home loads keep one row per id.
     */
    private void saveProductList(List<HomeInitEntity.ProductListBean> product_list) {
        SPUtil.put(getActivity(), "product", product_list);

        for (HomeInitEntity.ProductListBean productListBean : product_list) {
            ProductBean productBean = new ProductBean();
            productBean.set_id(productListBean.getId());
            productBean.setTitle(productListBean.getTitle());
            productBean.setCategory_id(productListBean.getCategory_id());
            productBean.setPrice(productListBean.getPrice());
            App.getDaoInstant().insertOrReplace(productBean);
        }
    }

    /**
     * Saves the user-agreement text or link under "user_agreement", overwriting any earlier value.
     */
    private void saveUserAgreement(String user_agreement) {
        SPUtil.put(getActivity(), "user_agreement", user_agreement);
    }

    /**
     * Saves the privacy-agreement value under "privacy_agreement", the same way saveUserAgreement
     * does.
     */
    private void savePrivacyAgreement(String privacy_agreement) {
        SPUtil.put(getActivity(), "privacy_agreement", privacy_agreement);
    }

    /**
     * Rebuilds the image banner from the response: a new adapter over the swiper list inflates one
     * item view per page and loads each SwiperBean's image URL into it through BannerImageLoader.
     * The circle indicator is centred, the corners are rounded by 35, and start is called only
     * once the adapter is in place.
     */
    private void refreshBannerView(HomeInitEntity homeInitEntity) {
        mBannerList = homeInitEntity.getSwiper();
        mBinding.homePlayBanner
                .setAdapter(new BannerAdapter<HomeInitEntity.SwiperBean, HomeFragment.BannerViewHolder>(mBannerList) {
                    //创建ViewHolder，可以用viewType这个字段来区分不同的ViewHolder
                    @Override
                    public HomeFragment.BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
                        View view = LayoutInflater.from(getActivity()).inflate(R.layout.item_home_banner_image, parent, false);
                        return new HomeFragment.BannerViewHolder(view);
                    }

                    @Override
                    public void onBindView(HomeFragment.BannerViewHolder holder, HomeInitEntity.SwiperBean data, int position, int size) {
                        ImageView imageView = holder.itemView.findViewById(R.id.iv_home_banner_image);
                        new BannerImageLoader().displayImage(getActivity(), data.getImage(), imageView);
                    }
                })
                .setIndicator(new CircleIndicator(getActivity())).setIndicatorGravity(IndicatorConfig.Direction.CENTER)
                .setBannerRound(35);
        mBinding.homePlayBanner.start();
    }

    /**
     * Holds its own public itemView field, set to the same view as RecyclerView.ViewHolder's, and
     * both banner adapters look up their child views through it with findViewById.
     */
    static class BannerViewHolder extends RecyclerView.ViewHolder {
        public View itemView;

        public BannerViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
        }
    }

    /**
     * Refreshes the buyer-list banner from the response's buyer_list.
     */
    private void refreshKuaibaoView(HomeInitEntity homeInitEntity) {
        if (mBuyerList == null) {
            mBuyerList = new ArrayList<>();
        }
        // Clearing before addAll keeps entries from an earlier response out of the list, since the
        // same list object is reused.
        mBuyerList.clear();
        mBuyerList.addAll(homeInitEntity.getBuyer_list());

        // Each entry is a plain string shown as-is in the buy_list TextView of
        // item_kuaibao_banner; the adapter is rebuilt on every refresh.
        BannerAdapter kuaibaoAdapter = new BannerAdapter<String, HomeFragment.BannerViewHolder>(mBuyerList) {
            //创建ViewHolder，可以用viewType这个字段来区分不同的ViewHolder
            @Override
            public HomeFragment.BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
                View view = LayoutInflater.from(getActivity()).inflate(R.layout.item_kuaibao_banner, parent, false);
                return new HomeFragment.BannerViewHolder(view);
            }

            @Override
            public void onBindView(HomeFragment.BannerViewHolder holder, String data, int position, int size) {
                TextView buy_list = holder.itemView.findViewById(R.id.buy_list);
                buy_list.setText(data);
            }
        };
        mBinding.kuaibaoBanner.start();
        mBinding.kuaibaoBanner.setAdapter(kuaibaoAdapter);
    }

}
