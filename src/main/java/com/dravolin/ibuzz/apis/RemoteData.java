/*
 * Builds and caches a Retrofit client for the leads endpoints declared in EduWebService. On its
 * first call, getClient creates an OkHttp client that adds the session token header and logs
 * requests. It returns that same instance on every later call. Each endpoint returns a Retrofit
 * Call whose body is parsed with Gson.
 */
package com.dravolin.ibuzz.apis;

import android.content.Context;

import com.dravolin.ibuzz.apis.interfaces.ActivityDao.ActivityResponseDao;
import com.dravolin.ibuzz.apis.interfaces.LeadDao.LeadResponseDao;
import com.dravolin.ibuzz.apis.interfaces.SaveDao.SaveResponseDao;
import com.dravolin.ibuzz.entities.UserSession;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

public class RemoteData {
	/**
	 * The base ends with a slash, so the relative paths in EduWebService are appended beneath it.
	 */
	private static String baseUrl = "https://leads.school-portal.example/api/mobile/leads/";
	private static EduWebService gitApiInterface;
	private Context context;

	private static class AddHeaderInterceptor implements Interceptor {

		@Override
		public Response intercept(Chain chain) throws IOException {

			Request.Builder reqBuild = chain.request().newBuilder();
			// The token is read from UserSession on every request, so a new login takes effect
			// without rebuilding the client.
			reqBuild.addHeader("TOKEN", UserSession.getInstance().getToken());

			return chain.proceed(reqBuild.build());
		}
	}

	public static EduWebService getClient() {
		// The client is built only while the cached field is null, so the interceptor and timeout
		// settings are fixed by the first call.
		if (gitApiInterface == null) {


			HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
			logging.setLevel(HttpLoggingInterceptor.Level.BASIC);
			OkHttpClient.Builder httpClient = new OkHttpClient.Builder();

			// This is a network interceptor, so it runs on each request that reaches the network,
			// including redirects. The logger is an application interceptor at BASIC level and
			// prints only request and response lines, so the TOKEN header is not logged.
			httpClient.addNetworkInterceptor(new AddHeaderInterceptor());
			httpClient.addInterceptor(logging);
			httpClient.connectTimeout(30, TimeUnit.SECONDS);

			gitApiInterface = new Retrofit.Builder()
					.baseUrl(baseUrl)
					.client(httpClient.build())
					.addConverterFactory(GsonConverterFactory.create())
					.build().create(EduWebService.class);
		}
		return gitApiInterface;
	}


	public interface EduWebService {

		@GET("get-all-activity-types")
		Call<ActivityResponseDao> getActivityType();

		@GET("get-all-leads")
		Call<LeadResponseDao> getLeadData();

		@FormUrlEncoded
		@POST("save-lead-activity")
		Call<SaveResponseDao> savePost(
				@Field("lead_id") String lead_id,
				@Field("activity_type_id") String activity_type_id,
				@Field("comment") String comment,
				@Field("contact_person_name") String contact_person_name,
				@Field("contact_number") String contact_number

		);
	}
}
