/*
 * Declares the Retrofit contract for the app's backend: each abstract method ties one HTTP call to
 * a path, an encoding (form fields, multipart parts, a JSON body or a caller-supplied URL) and a
 * response type. Callers get an implementation through the nested Builder, which asks the shared
 * ApiRetrofit instance to generate one, then call a method to obtain an RxJava Observable. No
 * request is sent until that Observable is subscribed, and each subscription issues a separate
 * call. Every method except Weather and downloadFile parses its response into BaseModel, with the
 * endpoint's payload type as the type argument.
 */
package com.milarix.lionrenovation.config;

import com.milarix.lionrenovation.bean.AfterResponse;
import com.milarix.lionrenovation.bean.BannerDetailResponse;
import com.milarix.lionrenovation.bean.CaseDetailResponse;
import com.milarix.lionrenovation.bean.CollectionCaseResponse;
import com.milarix.lionrenovation.bean.CollectionGoodsResponse;
import com.milarix.lionrenovation.bean.CommentListBean;
import com.milarix.lionrenovation.bean.ConfirmCheckDataResponse;
import com.milarix.lionrenovation.bean.ConstructionLogResponse;
import com.milarix.lionrenovation.bean.CraftDetailResponse;
import com.milarix.lionrenovation.bean.CraftResponse;
import com.milarix.lionrenovation.bean.CraftsmanHomePageResponse;
import com.milarix.lionrenovation.bean.DrawingListResponse;
import com.milarix.lionrenovation.bean.FeedBackTypeResponse;
import com.milarix.lionrenovation.bean.FindIndexResponse;
import com.milarix.lionrenovation.bean.FindRecommendResponse;
import com.milarix.lionrenovation.bean.FollowListResponse;
import com.milarix.lionrenovation.bean.FootPrintResponse;
import com.milarix.lionrenovation.bean.GoodsBrandListResponse;
import com.milarix.lionrenovation.bean.GoodsCarOrderConfirmResponse;
import com.milarix.lionrenovation.bean.GoodsCommentResponse;
import com.milarix.lionrenovation.bean.GoodsDetailResponse;
import com.milarix.lionrenovation.bean.GoodsListResponse;
import com.milarix.lionrenovation.bean.GoodsOrderConfirmResponse;
import com.milarix.lionrenovation.bean.HeadLinesDetailResponse;
import com.milarix.lionrenovation.bean.HeadLinesResponse;
import com.milarix.lionrenovation.bean.HomeFcResponse;
import com.milarix.lionrenovation.bean.HomeResponse;
import com.milarix.lionrenovation.bean.HouseCostDetailResponse;
import com.milarix.lionrenovation.bean.HouseCostResponse;
import com.milarix.lionrenovation.bean.HouseKeeperResponse;
import com.milarix.lionrenovation.bean.LogisticsResponse;
import com.milarix.lionrenovation.bean.MessageDetailResponse;
import com.milarix.lionrenovation.bean.MessageListResponse;
import com.milarix.lionrenovation.bean.MessageResponse;
import com.milarix.lionrenovation.bean.MyAddressDetailResponse;
import com.milarix.lionrenovation.bean.MyAddressListResponse;
import com.milarix.lionrenovation.bean.MyBillesponse;
import com.milarix.lionrenovation.bean.MyFollowResponse;
import com.milarix.lionrenovation.bean.MyInfoResponse;
import com.milarix.lionrenovation.bean.MyOrderDetailResponse;
import com.milarix.lionrenovation.bean.MyOrderResponse;
import com.milarix.lionrenovation.bean.MyResponse;
import com.milarix.lionrenovation.bean.OrderCommentBackResponse;
import com.milarix.lionrenovation.bean.PersonalHomePagePostResponse;
import com.milarix.lionrenovation.bean.PostClassResponse;
import com.milarix.lionrenovation.bean.PostDetailResponse;
import com.milarix.lionrenovation.bean.QACardDetailResponse;
import com.milarix.lionrenovation.bean.QACardResponse;
import com.milarix.lionrenovation.bean.ReferenceListResponse;
import com.milarix.lionrenovation.bean.RenovationCalendarResponse;
import com.milarix.lionrenovation.bean.ShopingCarResponse;
import com.milarix.lionrenovation.bean.TalentListResponse;
import com.milarix.lionrenovation.bean.UpImageResponse;
import com.milarix.lionrenovation.bean.UpVideoResponse;
import com.milarix.lionrenovation.bean.UserHomePageResponse;
import com.milarix.lionrenovation.bean.UserHomeResponse;
import com.milarix.lionrenovation.bean.VideoCommentListResponse;
import com.milarix.lionrenovation.bean.VideoListResponse;
import com.milarix.lionrenovation.bean.WagesListResponse;
import com.milarix.lionrenovation.bean.WebDetailResponse;
import com.milarix.mymvp.api.ApiRetrofit;
import com.milarix.mymvp.base.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * Retrofit builds the implementation from these annotations, so a method's signature is its whole
 * contract. Changing a parameter's declared type, for example from HashMap to Map, changes what
 * callers may pass. An invalid combination of annotations makes Retrofit throw when it parses that
 * method, not at compile time.
 */
public interface ApiServer {

    @Multipart
    @POST("/Api/Common/uploadVideo")
    Observable<BaseModel<UpVideoResponse>> UpMultimedia(@Part MultipartBody.Part file,
                                                        @PartMap Map<String, RequestBody>
                                                                requestBodyMap);


    /**
     * Same layout as UpMultimedia, with the file part first and the map fields after it, but it
     * posts to the image endpoint and maps the payload into UpImageResponse.
     */
    @Multipart
    @POST("/Api/Common/uploadImg")
    Observable<BaseModel<UpImageResponse>> UpImage(@Part MultipartBody.Part file,
                                                   @PartMap Map<String, RequestBody> requestBodyMap);


    @GET
    Observable<ResponseBody> Weather(@Url String url);



    /**
     * Each HashMap entry becomes one url-encoded form field. Retrofit throws if the map holds a
     * null key or a null value, so callers must leave absent values out rather than store null. An
     * empty map sends an empty form body.
     */
    @FormUrlEncoded
    @POST("/api/common/ysxy")
    Observable<BaseModel<String>> ysxy(@FieldMap HashMap<String, String> parameter);

    /**
     * The payload type is String rather than a response bean, so no nested fields are mapped for
     * it.
     */
    @FormUrlEncoded
    @POST("/api/user_api/userLogin")
    Observable<BaseModel<String>> Login(@FieldMap HashMap<String, String> parameter);

    /**
     * Declared with Map rather than HashMap, so any Map implementation can be passed. The
     * HashMap-typed methods accept only a HashMap or a subclass of it.
     */
    @FormUrlEncoded
    @POST("/api/user_api/aboutUs")
    Observable<BaseModel<String>> AboutUs(@FieldMap Map<String, String> parameter);


    /**
     * Returns one HomeResponse. LoadFriendList and LoadExampleCase reuse its nested FriendListBean
     * and ExampleCaseListBean types as their list elements, so a field change in either nested
     * bean affects both this call and those two.
     */
    @FormUrlEncoded
    @POST("/api/user_api/index")
    Observable<BaseModel<HomeResponse>> HomeIndex(@FieldMap Map<String, String> parameter);

    /**
     * The payload is declared as a List, so the server's data must be a JSON array for the
     * converter to map it into HomeFcResponse elements.
     */
    @FormUrlEncoded
    @POST("/api/user_api/loadGoodsList")
    Observable<BaseModel<List<HomeFcResponse>>> LoadGoodsList(@FieldMap Map<String, String> parameter);

    @FormUrlEncoded
    @POST("/api/user_api/feedbackTypeList")
    Observable<BaseModel<List<FeedBackTypeResponse>>> FeedbackTypeList(@FieldMap HashMap<String, String> parameter);

    /**
     * The payload is typed Object, so no bean mapping is applied to it. The same holds for every
     * other BaseModel<Object> method below.
     */
    @FormUrlEncoded
    @POST("/api/user_api/addFeedback")
    Observable<BaseModel<Object>> AddFeedback(@FieldMap HashMap<String, String> parameter);

    @FormUrlEncoded
    @POST("/api/user_api/addArticle")
    Observable<BaseModel<Object>> AddArticle(@FieldMap HashMap<String, String> parameter);

    /**
     * AddArticle and AddVideo have the same shape: form fields go in and an untyped payload comes
     * back. Only the path differs.
     */
    @FormUrlEncoded
    @POST("/api/user_api/addVideo")
    Observable<BaseModel<Object>> AddVideo(@FieldMap HashMap<String, String> parameter);

    @FormUrlEncoded
    @POST("/api/user_api/articleTypeList")
    Observable<BaseModel<List<PostClassResponse>>> ArticleTypeList(@FieldMap HashMap<String, String> parameter);

    @FormUrlEncoded
    @POST("/api/user_api/userRegister")
    Observable<BaseModel<Object>> Register(@FieldMap HashMap<String, String> parameter);

    @FormUrlEncoded
    @POST("/api/public/banners")
    Observable<BaseModel<Object>> getCeShi(@FieldMap HashMap<String, String> parameter);


    @FormUrlEncoded
    @POST("/api/common/sendSms")
    Observable<BaseModel<Object>> SendSms(@FieldMap HashMap<String, String> parameter);

    @FormUrlEncoded
    @POST("/api/user_api/forgetPassword")
    Observable<BaseModel<Object>> ForgetPassword(@FieldMap HashMap<String, String> parameter);


    /**
     * Unlike UpMultimedia and UpImage, the map parameter comes first here, so its text parts are
     * written before the file part. The path also sits outside the /api prefix that most methods
     * use.
     */
    @Multipart
    @POST("/wxapp/public/upload")
    Observable<BaseModel<Object>> getUpload(@PartMap Map<String, RequestBody> requestBodyMap, @Part MultipartBody.Part file);



    /**
     * The path ends with a slash and Retrofit sends it as written, so the trailing slash is part
     * of the route the server receives.
     */
    @FormUrlEncoded
    @POST("/api/table_list/")
    Observable<BaseModel<Object>> getTableList(@FieldMap HashMap<String, String> parameter);

    @FormUrlEncoded
    @POST("/api/common/bannerArticleDetail")
    Observable<BaseModel<BannerDetailResponse>> BannerArticleDetail(@FieldMap Map<String, String> parameter);

    @FormUrlEncoded
    @POST("/restrictions/")
    Observable<BaseModel<Object>> getRestrictions(@FieldMap HashMap<String, String> parameter);


    /**
     * The payload is mapped into a String-to-String HashMap rather than a bean. The path has no
     * leading slash, so Retrofit resolves it against the base URL's own path instead of replacing
     * that path from the host root.
     */
    @FormUrlEncoded
    @POST("api/Activity/get_activities?")
    Observable<BaseModel<HashMap<String, String>>> getMain3(@FieldMap HashMap<String, String> parameter);


    /**
     * Text parts from the map come first. Each element of the list is then added as its own part,
     * in list order, and an empty list adds no file parts. Because no name comes from the
     * annotation, every element needs its own name. The path is relative, as in getMain3.
     */
    @Multipart
    @POST("api/Express/add")
    Observable<BaseModel<Object>> expressAdd(@PartMap Map<String, RequestBody> requestBodyMap,
                                             @Part List<MultipartBody.Part> filse);

    /**
     * Sends a single part and no text fields. The path is relative, like expressAdd's, so it is
     * resolved under the base URL's path.
     */
    @Multipart
    @POST("api/Company/register")
    Observable<BaseModel<Object>> upLoadImg(@Part MultipartBody.Part filse);

    /**
     * The client does not check which keys the map holds. Whatever entries the caller puts in are
     * sent as form fields, and the server decides which ones apply.
     */
    @FormUrlEncoded
    @POST("/api/user_api/screenGoodsList")
    Observable<BaseModel<List<GoodsListResponse>>> ScreenGoodsList(@FieldMap Map<String, String> parameter);

    @FormUrlEncoded
    @POST("/api/user_api/exampleCaseDetail")
    Observable<BaseModel<CaseDetailResponse>> ExampleCaseDetail(@FieldMap Map<String, String> parameter);

    @Streaming
    @GET
    Observable<ResponseBody> downloadFile(
            @Url String url
    );

    @FormUrlEncoded
    @POST("/api/common/userHomepage")
    Observable<BaseModel<UserHomePageResponse>> UserHomepage(@FieldMap HashMap<String, String> parameter);




    /**
     * Element type is HomeResponse.FriendListBean, shared with the HomeIndex payload.
     */
    @FormUrlEncoded
    @POST("/api/user_api/loadFriendList")
    Observable<BaseModel<List<HomeResponse.FriendListBean>>> LoadFriendList(@FieldMap Map<String, String> parameter);

    /**
     * Element type is HomeResponse.ExampleCaseListBean, also nested in the HomeIndex payload.
     */
    @FormUrlEncoded
    @POST("/api/user_api/loadExampleCase")
    Observable<BaseModel<List<HomeResponse.ExampleCaseListBean>>> LoadExampleCase(@FieldMap Map<String, String> parameter);

    @FormUrlEncoded
    @POST("/api/common/homePageLoadArticleList")
    Observable<BaseModel<List<PersonalHomePagePostResponse>>> HomePageLoadArticleList(@FieldMap HashMap<String, String> parameter);


    /**
     * A multipart call with only a list of parts and no text map, so every element must carry its
     * own part name. The path is relative, like expressAdd's.
     */
    @Multipart
    @POST("api/user_info/update_headimg")
    Observable<BaseModel<Object>> upHeadImg(@Part List<MultipartBody.Part> filse);

    @FormUrlEncoded
    @POST("/api/common/doArticleLike")
    Observable<BaseModel<String>> DoArticleLike(@FieldMap Map<String, String> parameter);

    /**
     * Returns a single PostDetailResponse.CommentListBean, the bean type nested in the
     * ArticleDetail payload. A result from here therefore has the same shape as the comments that
     * come with that detail.
     */
    @FormUrlEncoded
    @POST("/api/user_api/articleComment")
    Observable<BaseModel<PostDetailResponse.CommentListBean>> ArticleComment(@FieldMap HashMap<String, String> map);


    @FormUrlEncoded
    @POST("/api/user_api/articleDetail")
    Observable<BaseModel<PostDetailResponse>> ArticleDetail(@FieldMap HashMap<String,String>map);

    @FormUrlEncoded
    @POST("/api/user_api/artisanHome")
    Observable<BaseModel<CraftsmanHomePageResponse>> ArtisanHome(@FieldMap Map<String,String>map);

    @FormUrlEncoded
    @POST("/api/user_api/userHome")
    Observable<BaseModel<UserHomeResponse>> UserHome(@FieldMap HashMap<String,String>map);

    /**
     * VideoList, HomepageLoadVideoList, HomepageLoadAnswer and CollectVideoList all parse into
     * List<VideoListResponse>. A field change in VideoListResponse therefore affects all four
     * endpoints and anything that renders them.
     */
    @FormUrlEncoded
    @POST("/api/user_api/videoList")
    Observable<BaseModel<List<VideoListResponse>>> VideoList(@FieldMap HashMap<String,String>map);

    @FormUrlEncoded
    @POST("/api/common/homepageLoadVideoList")
    Observable<BaseModel<List<VideoListResponse>>> HomepageLoadVideoList(@FieldMap HashMap<String,String>map);


    @FormUrlEncoded
    @POST("/api/common/homepageLoadAnswer")
    Observable<BaseModel<List<VideoListResponse>>> HomepageLoadAnswer(@FieldMap HashMap<String,String>map);

    /**
     * Element type is nested in UserHomeResponse, the payload of UserHome.
     */
    @FormUrlEncoded
    @POST("/api/user_api/userHomeScreenStage")
    Observable<BaseModel<List<UserHomeResponse.BlogListBean>>> UserHomeScreenStage(@FieldMap HashMap<String,String>map);

    @FormUrlEncoded
    @POST("/api/user_api/stewradArticleDetail")
    Observable<BaseModel<WebDetailResponse>> StewradArticleDetail(@FieldMap HashMap<String,String>map);

    @FormUrlEncoded
    @POST("/api/user_api/referenceList")
    Observable<BaseModel<List<ReferenceListResponse>>> ReferenceList(@FieldMap HashMap<String,String>map);

    /**
     * ReferenceCost takes any Map and returns HouseCostResponse. ReferenceCostDetail, under the
     * common prefix, returns the separate HouseCostDetailResponse type.
     */
    @FormUrlEncoded
    @POST("/api/user_api/referenceCost")
    Observable<BaseModel<HouseCostResponse>> ReferenceCost(@FieldMap Map<String,String>map);

    @FormUrlEncoded
    @POST("/api/common/referenceCostDetail")
    Observable<BaseModel<HouseCostDetailResponse>> ReferenceCostDetail(@FieldMap Map<String,String>map);


    @FormUrlEncoded
    @POST("/api/user_api/designList")
    Observable<BaseModel<List<DrawingListResponse>>> DesignList(@FieldMap HashMap<String,String>map);

    @FormUrlEncoded
    @POST("/api/user_api/referenceCalendar")
    Observable<BaseModel<RenovationCalendarResponse>> ReferenceCalendar(@FieldMap HashMap<String,String>map);


    @FormUrlEncoded
    @POST("/api/user_api/renovationStageInfo")
    Observable<BaseModel<ConstructionLogResponse>> RenovationStageInfo(@FieldMap Map<String,String>map);

    /**
     * Shares List<DrawingListResponse> with DesignList, so both calls produce elements of the same
     * shape.
     */
    @FormUrlEncoded
    @POST("/api/user_api/overStageImg")
    Observable<BaseModel<List<DrawingListResponse>>> OverStageImg(@FieldMap HashMap<String,String>map);

    @FormUrlEncoded
    @POST("/api/user_api/findInfo")
    Observable<BaseModel<FindIndexResponse>> FindInfo(@FieldMap HashMap<String,String>map);

    @FormUrlEncoded
    @POST("/api/user_api/talentList")
    Observable<BaseModel<List<TalentListResponse>>> TalentList(@FieldMap HashMap<String,String>map);

    @FormUrlEncoded
    @POST("/api/user_api/loadRecommendList")
    Observable<BaseModel<List<FindRecommendResponse>>> LoadRecommendList(@FieldMap HashMap<String,String>map);

    @FormUrlEncoded
    @POST("/api/user_api/myCard")
    Observable<BaseModel<List<QACardResponse>>> MyCard(@FieldMap HashMap<String,String>map);



    @FormUrlEncoded
    @POST("/api/user_api/cardDetail")
    Observable<BaseModel<QACardDetailResponse>> CardDetail(@FieldMap HashMap<String,String>map);




    @FormUrlEncoded
    @POST("/api/user_api/decorationIndex")
    Observable<BaseModel<HouseKeeperResponse>> DecorationIndex(@FieldMap HashMap<String,String>map);

    @FormUrlEncoded
    @POST("/api/user_api/headlinesList")
    Observable<BaseModel<List<HeadLinesResponse>>> HeadlinesList(@FieldMap Map<String,String>map);

    /**
     * Returns only CraftResponse.CraftListBean elements, the type nested in the CraftResponse that
     * Craft returns, so the two calls' lists have the same element shape.
     */
    @FormUrlEncoded
    @POST("/api/user_api/loadCraft")
    Observable<BaseModel<List<CraftResponse.CraftListBean>>> LoadCraft(@FieldMap HashMap<String,String>map);

    @FormUrlEncoded
    @POST("/api/user_api/craft")
    Observable<BaseModel<CraftResponse>> Craft(@FieldMap HashMap<String,String>map);

    @FormUrlEncoded
    @POST("/api/user_api/headlinesDetail")
    Observable<BaseModel<HeadLinesDetailResponse>> HeadlinesDetail(@FieldMap Map<String,String>map);

    @FormUrlEncoded
    @POST("/api/user_api/craftDetail")
    Observable<BaseModel<CraftDetailResponse>> CraftDetail(@FieldMap HashMap<String,String>map);

    @FormUrlEncoded
    @POST("/api/user_api/afterData")
    Observable<BaseModel<AfterResponse>> AfterData(@FieldMap HashMap<String,String>map);

    /**
     * Finished, AgainReport and AddIntention take any Map, unlike ApplyAfter and RemindSend, which
     * require a HashMap.
     */
    @FormUrlEncoded
    @POST("/api/user_api/finished")
    Observable<BaseModel<Object>> Finished(@FieldMap Map<String,String>map);

    @FormUrlEncoded
    @POST("/api/user_api/applyAfter")
    Observable<BaseModel<Object>> ApplyAfter(@FieldMap HashMap<String,String>map);

    @FormUrlEncoded
    @POST("/api/user_api/remindSend")
    Observable<BaseModel<Object>> RemindSend(@FieldMap HashMap<String,String>map);

    @FormUrlEncoded
    @POST("/api/user_api/confirmCheckData")
    Observable<BaseModel<ConfirmCheckDataResponse>> ConfirmCheckData(@FieldMap Map<String,String>map);

    @FormUrlEncoded
    @POST("/api/user_api/againReport")
    Observable<BaseModel<Object>> AgainReport(@FieldMap Map<String,String>map);

    @FormUrlEncoded
    @POST("/api/user_api/addIntention")
    Observable<BaseModel<Object>> AddIntention(@FieldMap Map<String,String>map);

    /**
     * Returns the enclosing GoodsBrandListResponse. GetBrandList returns a single nested ListBean
     * from the same type.
     */
    @FormUrlEncoded
    @POST("/api/user_api/goodsBrandList")
    Observable<BaseModel<GoodsBrandListResponse>> GoodsBrandList(@FieldMap HashMap<String,String>map);

    @FormUrlEncoded
    @POST("/api/user_api/goodsDetail")
    Observable<BaseModel<GoodsDetailResponse>> GoodsDetail(@FieldMap HashMap<String,String>map);

    @FormUrlEncoded
    @POST("/api/user_api/goodsCommentList")
    Observable<BaseModel<List<GoodsCommentResponse>>> GoodsCommentList(@FieldMap HashMap<String,String>map);

    @FormUrlEncoded
    @POST("/api/user_api/saveUserData")
    Observable<BaseModel<Object>> SaveUserData(@FieldMap HashMap<String,String>map);

    @FormUrlEncoded
    @POST("/api/user_api/doCaseLike")
    Observable<BaseModel<String>> DoCaseLike(@FieldMap Map<String,String>map);

    @FormUrlEncoded
    @POST("/api/user_api/doCaseCollect")
    Observable<BaseModel<String>> DoCaseCollect(@FieldMap Map<String,String>map);


    @FormUrlEncoded
    @POST("/api/user_api/doFollowUser")
    Observable<BaseModel<String>> DoFollowUser(@FieldMap Map<String,String>map);


    @FormUrlEncoded
    @POST("/api/user_api/doVideoLike")
    Observable<BaseModel<String>> DoVideoLike(@FieldMap HashMap<String,String>map);


    @FormUrlEncoded
    @POST("/api/user_api/doVideoCollect")
    Observable<BaseModel<String>> DoVideoCollect(@FieldMap HashMap<String,String>map);
    /**
     * DoGoodsCollect follows the same pattern as the case and video like and collect calls: form
     * fields in and a String payload out.
     */
    @FormUrlEncoded
    @POST("/api/user_api/doGoodsCollect")
    Observable<BaseModel<String>> DoGoodsCollect(@FieldMap HashMap<String,String>map);

    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("/api/user_api/goodsComment")
    Observable<BaseModel<Object>> GoodsComment(@Body CommentListBean bean);

    @FormUrlEncoded
    @POST("/api/user_api/orderGoodsList")
    Observable<BaseModel<List<OrderCommentBackResponse>>> OrderGoodsList(@FieldMap HashMap<String,String>map);

    @FormUrlEncoded
    @POST("/api/user_api/videoCommentList")
    Observable<BaseModel<List<VideoCommentListResponse>>> VideoCommentList(@FieldMap HashMap<String,String>map);


    /**
     * Returns one VideoCommentListResponse, the same type VideoCommentList uses for each of its
     * elements.
     */
    @FormUrlEncoded
    @POST("/api/user_api/videoComment")
    Observable<BaseModel<VideoCommentListResponse>> VideoComment(@FieldMap HashMap<String,String>map);

    /**
     * Single-item and cart checkouts use separate confirm endpoints and response types.
     * AppAddGoodsOrder and AppAddGoodsCarOrder follow the same split.
     */
    @FormUrlEncoded
    @POST("/api/user_api/goodsOrderConfirm")
    Observable<BaseModel<GoodsOrderConfirmResponse>> GoodsOrderConfirm(@FieldMap Map<String,String>map);

    @FormUrlEncoded
    @POST("/api/user_api/goodsCarOrderConfirm")
    Observable<BaseModel<GoodsCarOrderConfirmResponse>> GoodsCarOrderConfirm(@FieldMap Map<String,String>map);

    @FormUrlEncoded
    @POST("/api/user_api/goodsAddCar")
    Observable<BaseModel<Object>> GoodsAddCar(@FieldMap HashMap<String,String>map);

    /**
     * Despite the name, the payload is one GoodsBrandListResponse.ListBean, not a List.
     */
    @FormUrlEncoded
    @POST("/api/user_api/getBrandList")
    Observable<BaseModel<GoodsBrandListResponse.ListBean>> GetBrandList(@FieldMap HashMap<String,String>map);

    /**
     * The payload is a String, not a bean. AppAddGoodsCarOrder, AppPayBill and AppOrderListPay
     * have the same response shape.
     */
    @FormUrlEncoded
    @POST("/api/common/appAddGoodsOrder")
    Observable<BaseModel<String>> AppAddGoodsOrder(@FieldMap Map<String,String>map);

    @FormUrlEncoded
    @POST("/api/common/appAddGoodsCarOrder")
    Observable<BaseModel<String>> AppAddGoodsCarOrder(@FieldMap Map<String,String>map);

    /**
     * Returns a list of MyAddressListResponse. AddressDetail returns the separate
     * MyAddressDetailResponse type for a single address.
     */
    @FormUrlEncoded
    @POST("/api/user_api/addressList")
    Observable<BaseModel<List<MyAddressListResponse>>> AddressList(@FieldMap HashMap<String,String>map);

    @FormUrlEncoded
    @POST("/api/user_api/goodsCarList")
    Observable<BaseModel<List<ShopingCarResponse>>> GoodsCarList(@FieldMap HashMap<String,String>map);

    @FormUrlEncoded
    @POST("/api/user_api/messageList")
    Observable<BaseModel<List<MessageListResponse>>> MessageList(@FieldMap HashMap<String,String>map);

    @FormUrlEncoded
    @POST("/api/user_api/collectGoodsList")
    Observable<BaseModel<List<CollectionGoodsResponse>>> CollectGoodsList(@FieldMap Map<String,String>map);

    @FormUrlEncoded
    @POST("/api/user_api/collectCaseList")
    Observable<BaseModel<List<CollectionCaseResponse>>> CollectCaseList(@FieldMap Map<String,String>map);

    @FormUrlEncoded
    @POST("/api/user_api/collectVideoList")
    Observable<BaseModel<List<VideoListResponse>>> CollectVideoList(@FieldMap Map<String,String>map);


    /**
     * Unlike FollowList, this payload is a single String, not a list.
     */
    @FormUrlEncoded
    @POST("/api/user_api/myFollowUser")
    Observable<BaseModel<String>> MyFollowUser(@FieldMap HashMap<String,String>map);


    @FormUrlEncoded
    @POST("/api/user_api/messageDetail")
    Observable<BaseModel<MessageDetailResponse>> MessageDetail(@FieldMap HashMap<String,String>map);
    /**
     * Returns one MessageResponse. MessageList and MessageDetail use their own separate response
     * types.
     */
    @FormUrlEncoded
    @POST("/api/user_api/message")
    Observable<BaseModel<MessageResponse>> Message(@FieldMap HashMap<String,String>map);

    @FormUrlEncoded
    @POST("/api/user_api/removeGoodsCar")
    Observable<BaseModel<Object>> RemoveGoodsCar(@FieldMap HashMap<String,String>map);

    @FormUrlEncoded
    @POST("/api/user_api/doCarGoodsCount")
    Observable<BaseModel<String>> DoCarGoodsCount(@FieldMap HashMap<String,String>map);

    @FormUrlEncoded
    @POST("/api/user_api/orderList")
    Observable<BaseModel<List<MyOrderResponse>>> OrderList(@FieldMap HashMap<String,String>map);

    @FormUrlEncoded
    @POST("/api/user_api/orderDetail")
    Observable<BaseModel<MyOrderDetailResponse>> OrderDetail(@FieldMap HashMap<String,String>map);

    @FormUrlEncoded
    @POST("/api/common/appPayBill")
    Observable<BaseModel<String>> AppPayBill(@FieldMap Map<String,String>map);

    @FormUrlEncoded
    @POST("/api/user_api/userData")
    Observable<BaseModel<MyInfoResponse>> UserData(@FieldMap HashMap<String,String>map);

    /**
     * AddAddress and EditAddress both return an untyped payload. They differ only in path and in
     * the fields the caller puts in the map.
     */
    @FormUrlEncoded
    @POST("/api/user_api/addAddress")
    Observable<BaseModel<Object>> AddAddress(@FieldMap HashMap<String,String>map);

    @FormUrlEncoded
    @POST("/api/user_api/editAddress")
    Observable<BaseModel<Object>> EditAddress(@FieldMap HashMap<String,String>map);

    @FormUrlEncoded
    @POST("/api/user_api/addressDetail")
    Observable<BaseModel<MyAddressDetailResponse>> AddressDetail(@FieldMap HashMap<String,String>map);

    @FormUrlEncoded
    @POST("/api/common/appOrderListPay")
    Observable<BaseModel<String>> AppOrderListPay(@FieldMap HashMap<String,String>map);

    @FormUrlEncoded
    @POST("/api/user_api/delAddress")
    Observable<BaseModel<Object>> DelAddress(@FieldMap HashMap<String,String>map);

    @FormUrlEncoded
    @POST("/api/user_api/cancelOrder")
    Observable<BaseModel<Object>> CancelOrder(@FieldMap HashMap<String,String>map);

    @FormUrlEncoded
    @POST("/api/user_api/confirmGetGoods")
    Observable<BaseModel<Object>> ConfirmGetGoods(@FieldMap HashMap<String,String>map);


    @FormUrlEncoded
    @POST("/api/user_api/userCenter")
    Observable<BaseModel<MyResponse>> UserCenter(@FieldMap HashMap<String,String>map);

    @FormUrlEncoded
    @POST("/api/user_api/queryExpress")
    Observable<BaseModel<List<LogisticsResponse>>> QueryExpress(@FieldMap HashMap<String,String>map);


    @FormUrlEncoded
    @POST("/api/user_api/wagesList")
    Observable<BaseModel<List<WagesListResponse>>> WagesList(@FieldMap HashMap<String,String>map);


    /**
     * Element type is nested in CraftsmanHomePageResponse, the payload of ArtisanHome, so this
     * list has the same shape as that payload's blog entries.
     */
    @FormUrlEncoded
    @POST("/api/user_api/loadMicroBlogList")
    Observable<BaseModel<List<CraftsmanHomePageResponse.BlogListBean>>> LoadMicroBlogList(@FieldMap Map<String,String>map);


    @FormUrlEncoded
    @POST("/api/user_api/footprintList")
    Observable<BaseModel<List<FootPrintResponse>>> FootprintList(@FieldMap HashMap<String,String>map);


    @FormUrlEncoded
    @POST("/api/user_api/billInfo")
    Observable<BaseModel<MyBillesponse>> BillInfo(@FieldMap HashMap<String,String>map);


    /**
     * FollowInfo returns a single MyFollowResponse. FollowList returns a list of
     * FollowListResponse.
     */
    @FormUrlEncoded
    @POST("/api/user_api/followInfo")
    Observable<BaseModel<MyFollowResponse>> FollowInfo(@FieldMap HashMap<String,String>map);

    @FormUrlEncoded
    @POST("/api/user_api/followList")
    Observable<BaseModel<List<FollowListResponse>>> FollowList(@FieldMap HashMap<String,String>map);

    /**
     * Nested holder so callers reach the service as ApiServer.Builder.getService() without
     * building a Retrofit instance themselves.
     */
    class Builder {
        /**
         * Each call goes through ApiRetrofit.getInstance(), so the base URL, HTTP client,
         * converters and call adapters are whatever that shared instance configures. Relative
         * paths in this interface, such as getMain3's, depend on that base URL.
         */
        public static ApiServer getService() {
            return ApiRetrofit.getInstance().getService(ApiServer.class);
        }
    }
}
