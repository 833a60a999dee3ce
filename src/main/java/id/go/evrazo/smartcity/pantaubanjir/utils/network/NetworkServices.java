/*
 * Declares the Retrofit endpoints the app calls. Each method maps to one HTTP request, resolved
 * against the base URL of the Retrofit instance that creates it; NetworkServicesFactory2 supplies
 * the v3 API root. The endpoints cover login and profile, a set of per-flood sub-resources
 * (relief, activities, refugees, victims, locations, needed items, items) with create, update and
 * delete calls, a multipart attachment upload, and read-only report queries keyed by date, hour or
 * id. Most calls after login take the Authorization, Content-Type and Accept values as arguments,
 * so the caller builds the full header text each time; the per-flood list reads take none. Each
 * method returns an unexecuted Call that the caller runs with execute() or enqueue().
 */
package id.go.evrazo.smartcity.pantaubanjir.utils.network;

import com.google.gson.JsonObject;

import id.go.evrazo.smartcity.pantaubanjir.model.LoginResponse;
import id.go.evrazo.smartcity.pantaubanjir.model.PintuAirChartResponse;
import id.go.evrazo.smartcity.pantaubanjir.model.PintuAirResponse;
import id.go.evrazo.smartcity.pantaubanjir.model.PompaAirPreResponse;
import id.go.evrazo.smartcity.pantaubanjir.model.PompaAirResponse;
import id.go.evrazo.smartcity.pantaubanjir.model.PosPengamatanChartResponse;
import id.go.evrazo.smartcity.pantaubanjir.model.PosPengamatanResponse;
import id.go.evrazo.smartcity.pantaubanjir.model.ProfileResponse;
import id.go.evrazo.smartcity.pantaubanjir.model.ReportDetailResponse;
import id.go.evrazo.smartcity.pantaubanjir.model.ReportResponse;
import id.go.evrazo.smartcity.pantaubanjir.model.bantuan.ActivitiesRequestResponse;
import id.go.evrazo.smartcity.pantaubanjir.model.bantuan.ActivitiesResponse;
import id.go.evrazo.smartcity.pantaubanjir.model.bantuan.AttachmentResponse;
import id.go.evrazo.smartcity.pantaubanjir.model.bantuan.ItemRequestResponse;
import id.go.evrazo.smartcity.pantaubanjir.model.bantuan.ItemResponse;
import id.go.evrazo.smartcity.pantaubanjir.model.bantuan.LocationRequestResponse;
import id.go.evrazo.smartcity.pantaubanjir.model.bantuan.LocationResponse;
import id.go.evrazo.smartcity.pantaubanjir.model.bantuan.NeededItemRequestResponse;
import id.go.evrazo.smartcity.pantaubanjir.model.bantuan.NeededItemResponse;
import id.go.evrazo.smartcity.pantaubanjir.model.bantuan.PetugasInputResponse;
import id.go.evrazo.smartcity.pantaubanjir.model.bantuan.RefugeesResponse;
import id.go.evrazo.smartcity.pantaubanjir.model.bantuan.VictimsRequestResponse;
import id.go.evrazo.smartcity.pantaubanjir.model.bantuan.VictimsResponse;
import id.go.evrazo.smartcity.pantaubanjir.model.crmflood.CrmResponse;
import id.go.evrazo.smartcity.pantaubanjir.model.detailfloods.DetailFloodsResponse;
import id.go.evrazo.smartcity.pantaubanjir.model.floodgatev3.FloodGateResponse;
import id.go.evrazo.smartcity.pantaubanjir.model.listbanjir.ListBanjirResponse;
import id.go.evrazo.smartcity.pantaubanjir.model.observationpostv3.ObservationPostResponse;
import id.go.evrazo.smartcity.pantaubanjir.model.peta.PetaRW;
import id.go.evrazo.smartcity.pantaubanjir.model.pumphousev3.PumpHouseResponse;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.PartMap;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface NetworkServices {
    /**
     * Takes only a caller-built JSON body; unlike the calls below, it has no header arguments.
     */
    @POST("auth/token")
    Call<LoginResponse> login(@Body JsonObject body);

    /**
     * Profile read with the three header values and no path or query parameters.
     */
    @GET("profile")
    Call<ProfileResponse> getProfile(@Header("Authorization") String authorization,
                                     @Header("Content-Type") String content_type,
                                     @Header("Accept") String accept);

    /**
     * Retrofit URL-encodes the id into the path; a null id makes Retrofit throw
     * IllegalArgumentException when the request is built.
     */
    @GET("floods/{id}")
    Call<DetailFloodsResponse> getDetailFloods(@Header("Authorization") String authorization,
                                               @Header("Content-Type") String content_type,
                                               @Header("Accept") String accept,
                                               @Path("id") String id);

    /**
     * Posts the caller's JSON object to the relief sub-resource of flood id; the reply is parsed
     * as PetugasInputResponse.
     */
    @POST("floods/{id}/relief")
    Call<PetugasInputResponse> postRelief(@Header("Authorization") String authorization,
                                               @Header("Content-Type") String content_type,
                                               @Header("Accept") String accept,
                                               @Path("id") String id,
                                               @Body JsonObject data);

    /**
     * Retrofit sends a multipart/form-data body with its own boundary, so no Content-Type argument
     * is taken; each map key becomes a part name and each RequestBody that part's content.
     */
    @Multipart
    @POST("attachments")
    Call<AttachmentResponse> uploadAttachment(@Header("Authorization") String authorization,
                                 @Header("Accept") String accept,
                                 @PartMap Map<String, RequestBody> map);

    /**
     * Creates an activity under flood id; the put and delete below name one activity by a second
     * path id.
     */
    @POST("floods/{id}/activities")
    Call<ActivitiesRequestResponse> postActivities(@Header("Authorization") String authorization,
                                                   @Header("Content-Type") String content_type,
                                                   @Header("Accept") String accept,
                                                   @Path("id") String id,
                                                   @Body JsonObject data);

    /**
     * Path values bind by name, not by position, so id fills {id} and idactivities fills
     * {idactivities}.
     */
    @PUT("floods/{id}/activities/{idactivities}")
    Call<ActivitiesRequestResponse> putActivities(@Header("Authorization") String authorization,
                                                   @Header("Content-Type") String content_type,
                                                   @Header("Accept") String accept,
                                                   @Path("id") String id,
                                                    @Path("idactivities") String idactivities,
                                                   @Body JsonObject data);

    /**
     * Sends no body, and the reply is parsed with the same type as the create and update calls.
     */
    @DELETE("floods/{id}/activities/{idactivities}")
    Call<ActivitiesRequestResponse> deleteActivities(@Header("Authorization") String authorization,
                                                   @Header("Content-Type") String content_type,
                                                   @Header("Accept") String accept,
                                                   @Path("id") String id,
                                                   @Path("idactivities") String idactivities);

    /**
     * Read with no header arguments; it takes only the flood id.
     */
    @GET("floods/{id}/activities")
    Call<ActivitiesResponse> getDataActivities(@Path("id") String id);

    /**
     * putRefugees below writes to this same path and uses the same response type.
     */
    @GET("floods/{id}/refugees")
    Call<RefugeesResponse> getDataRefugees(@Path("id") String id);

    /**
     * Victims are read for the whole flood here, but updated per type segment through putVictims.
     */
    @GET("floods/{id}/victims")
    Call<VictimsResponse> getVictims(@Path("id") String id);

    /**
     * Replaces the refugees record of flood id with the JSON body; there is no per-entry id
     * segment, unlike locations or items.
     */
    @PUT("floods/{id}/refugees")
    Call<RefugeesResponse> putRefugees(@Header("Authorization") String authorization,
                                        @Header("Content-Type") String content_type,
                                        @Header("Accept") String accept,
                                        @Path("id") String id,
                                        @Body JsonObject data);

    /**
     * Updates the victims of flood id for one type segment; the reply is parsed as
     * VictimsRequestResponse, not VictimsResponse.
     */
    @PUT("floods/{id}/victims/{type}")
    Call<VictimsRequestResponse> putVictims(@Header("Authorization") String authorization,
                                               @Header("Content-Type") String content_type,
                                               @Header("Accept") String accept,
                                               @Path("id") String id,
                                            @Path("type") String type,
                                               @Body JsonObject data);

    @GET("floods/{id}/locations")
    Call<LocationResponse> getDataLocation(@Path("id") String id,
                                           @Query("type") String type);

    /**
     * Adds a location under flood id; the post, delete and put location calls all share
     * LocationRequestResponse.
     */
    @POST("floods/{id}/locations")
    Call<LocationRequestResponse> postLocation(@Header("Authorization") String authorization,
                                               @Header("Content-Type") String content_type,
                                               @Header("Accept") String accept,
                                               @Path("id") String id,
                                               @Body JsonObject data);

    /**
     * Removes location idlocation from flood id, sending headers only.
     */
    @DELETE("floods/{id}/locations/{idlocation}")
    Call<LocationRequestResponse> deleteLocation(@Header("Authorization") String authorization,
                                                 @Header("Content-Type") String content_type,
                                                 @Header("Accept") String accept,
                                                 @Path("id") String id,
                                                 @Path("idlocation") String idlocation);

    /**
     * Updates location idlocation with the JSON body; both path values must be non-null.
     */
    @PUT("floods/{id}/locations/{idlocation}")
    Call<LocationRequestResponse> putLocation(@Header("Authorization") String authorization,
                                              @Header("Content-Type") String content_type,
                                              @Header("Accept") String accept,
                                              @Path("id") String id,
                                              @Path("idlocation") String idlocation,
                                              @Body JsonObject data);

    /**
     * Reads the needed items of flood id; the write calls below use the same hyphenated
     * needed-items path.
     */
    @GET("floods/{id}/needed-items")
    Call<NeededItemResponse> getDataReqItem(@Path("id") String id);

    /**
     * Adds a needed item; the reply type NeededItemRequestResponse is shared with the delete and
     * put calls.
     */
    @POST("floods/{id}/needed-items")
    Call<NeededItemRequestResponse> postReqItem(@Header("Authorization") String authorization,
                                             @Header("Content-Type") String content_type,
                                             @Header("Accept") String accept,
                                             @Path("id") String id,
                                             @Body JsonObject data);

    /**
     * Deletes needed item iditem under flood id.
     */
    @DELETE("floods/{id}/needed-items/{iditem}")
    Call<NeededItemRequestResponse> deleteReqItem(@Header("Authorization") String authorization,
                                                 @Header("Content-Type") String content_type,
                                                 @Header("Accept") String accept,
                                                 @Path("id") String id,
                                                 @Path("iditem") String iditem);

    /**
     * Updates needed item iditem with the JSON body.
     */
    @PUT("floods/{id}/needed-items/{iditem}")
    Call<NeededItemRequestResponse> putReqItem(@Header("Authorization") String authorization,
                                              @Header("Content-Type") String content_type,
                                              @Header("Accept") String accept,
                                              @Path("id") String id,
                                              @Path("iditem") String iditem,
                                              @Body JsonObject data);

    /**
     * Reads the items of flood id; this path is separate from needed-items above and has its own
     * request and response types.
     */
    @GET("floods/{id}/items")
    Call<ItemResponse> getDataItem(@Path("id") String id);

    /**
     * Adds an item under flood id.
     */
    @POST("floods/{id}/items")
    Call<ItemRequestResponse> postItem(@Header("Authorization") String authorization,
                                           @Header("Content-Type") String content_type,
                                           @Header("Accept") String accept,
                                           @Path("id") String id,
                                           @Body JsonObject data);

    /**
     * Deletes item itemid under flood id.
     */
    @DELETE("floods/{id}/items/{itemid}")
    Call<ItemRequestResponse> deleteItem(@Header("Authorization") String authorization,
                                               @Header("Content-Type") String content_type,
                                               @Header("Accept") String accept,
                                               @Path("id") String id,
                                               @Path("itemid") String itemid);

    /**
     * Updates item itemid with the JSON body.
     */
    @PUT("floods/{id}/items/{itemid}")
    Call<ItemRequestResponse> putItem(@Header("Authorization") String authorization,
                                          @Header("Content-Type") String content_type,
                                          @Header("Accept") String accept,
                                          @Path("id") String id,
                                          @Path("itemid") String itemid,
                                          @Body JsonObject data);

    /**
     * Lists floods by the date and format query values; either is left off the URL when null.
     */
    @GET("floods")
    Call<ListBanjirResponse> getfloods(@Query("date") String date,
                                       @Query("format") String format);

    /**
     * Shares the report/rw path with getReport below, but also sends format and parses the reply
     * as PetaRW.
     */
    @GET("report/rw")
    Call<PetaRW>getReportGeojson(@Query("start") String start,
                                 @Query("end") String end,
                                 @Query("format") String format);

    /**
     * Sends only start and end, and parses the reply as ReportResponse.
     */
    @GET("report/rw")
    Call<ReportResponse>getReport(@Query("start") String start,
                                  @Query("end") String end);

    /**
     * idRw is boxed, so a null leaves id_rw off the query.
     */
    @GET("report/detailrw")
    Call<ReportDetailResponse>getDetailReport(@Query("start") String start,
                                              @Query("end") String end,
                                              @Query("id_rw") Integer idRw);

    /**
     * date is a path segment and hour a string query value, so date d with hour "10" requests
     * crm-reports/d?hour=10.
     */
    @GET("crm-reports/{date}")
    Call<CrmResponse> getfloodscrm(@Path("date") String date,
                                       @Query("hour") String hour);

    /**
     * The parameter order (id, date) is the reverse of the path order; with id 5 the request is
     * report/flood-gates/{date}/5.
     */
    @GET("report/flood-gates/{date}/{id}")
    Call<FloodGateResponse>getDetailPintuairV3(@Path("id") Integer id,
                                               @Path("date") String date);

    /**
     * hour is an Integer query; null drops it, so the request then carries only the date segment.
     */
    @GET("report/flood-gates/{date}")
    Call<FloodGateResponse> getListPintuAirV3(@Path("date") String date,
                                              @Query("hour") Integer hour);

    /**
     * Same shape as the flood-gate detail: id fills the last segment and date the one before it.
     */
    @GET("report/pump-houses/{date}/{id}")
    Call<PumpHouseResponse>getDetailPompaairV3(@Path("id") Integer id,
                                               @Path("date") String date);

    /**
     * Pump-house list for one date, narrowed by hour when it is non-null.
     */
    @GET("report/pump-houses/{date}")
    Call<PumpHouseResponse> getListPompaAirV3(@Path("date") String date,
                                              @Query("hour") Integer hour);

    /**
     * Observation-post detail; the arguments bind by name to {date}/{id}, as in the other V3
     * detail calls.
     */
    @GET("report/observation-posts/{date}/{id}")
    Call<ObservationPostResponse>getDetailPosPengamatanV3(@Path("id") Integer id,
                                                          @Path("date") String date);

    /**
     * Observation-post list for one date, with an optional hour query.
     */
    @GET("report/observation-posts/{date}")
    Call<ObservationPostResponse>getListPosPengamatanV3(@Path("date") String date,
                                                      @Query("hour") Integer hour);

    /**
     * Takes date plus a query named time, where the V3 lists above use hour; the path resolves
     * against the same base URL as every other method of the instance.
     */
    @GET("apps/reportpintuair")
    Call<PintuAirResponse>getListPintuAir(@Query("date") String date,
                                          @Query("time") Integer time);

    /**
     * Shares reportpintuair/{id} with getDetailPintuair below; the two differ only in the type the
     * reply is parsed into.
     */
    @GET("reportpintuair/{id}")
    Call<PintuAirResponse>getDetailListPintuair(@Path("id") Integer id,
                                                @Query("date") String date);
    /**
     * Parses the same endpoint's reply as PintuAirChartResponse.
     */
    @GET("reportpintuair/{id}")
    Call<PintuAirChartResponse>getDetailPintuair(@Path("id") Integer id,
                                                 @Query("date") String date);

    /**
     * This method and getDetailListPompaair below have the same path, parameters and response
     * type, so they produce identical requests.
     */
    @GET("reportpompaair/{id}")
    Call<PompaAirPreResponse>getDetailPompaair(@Path("id") Integer id,
                                               @Query("date") String date);

    @GET("reportpompaair/{id}")
    Call<PompaAirPreResponse>getDetailListPompaair(@Path("id") Integer id,
                                               @Query("date") String date);

    /**
     * Pump list with date and time queries, in the same form as getListPintuAir.
     */
    @GET("apps/reportpompaair")
    Call<PompaAirResponse>getListPompaAir(@Query("date") String date,
                                          @Query("time") Integer time);

    /**
     * Observation-post list with date and time queries; time is left off when null.
     */
    @GET("apps/reportpospengamatan")
    Call<PosPengamatanResponse>getListPosPengamanan(@Query("date") String date,
                                                    @Query("time") Integer time);

    /**
     * Shares reportpospengamatan/{id} with the next method; this one parses the reply as
     * PosPengamatanChartResponse.
     */
    @GET("reportpospengamatan/{id}")
    Call<PosPengamatanChartResponse> getDetailPospengamatan(@Path("id") Integer id,
                                                            @Query("date") String date);
    /**
     * Sends the same request as above, parsed as PosPengamatanResponse, the type the list call
     * also uses.
     */
    @GET("reportpospengamatan/{id}")
    Call<PosPengamatanResponse> getDetailListPospengamatan(@Path("id") Integer id,
                                                       @Query("date") String date);
}
