/*
 * Wraps a Volley JsonObjectRequest so subclasses get either parsed JSON or an ApiError through two
 * abstract callbacks. The constructor builds the inner request with this object as both its
 * listener and its error listener. The inner request's overrides read the extra params, the body
 * transform and the priority back from this outer object. Success replies first pass a static
 * ErrorInterceptor shared by all instances, which can consume certain "fail" replies.
 */
package app.di;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.JsonObjectRequest;

import com.android.volley.VolleyError;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class ApiJsonRequest extends BaseRequest {
	private Map<String, String> extraParams;
	private static ErrorInterceptor errorInterceptor;
	public Request.Priority priority = Request.Priority.NORMAL;

	@Override
	public final void onResponse(Object response) {
		JSONObject json = (JSONObject) response;
		if (errorInterceptor != null) {
			// The empty default means a reply with no "result" key never matches "fail".
			String result = json.optString("result", "");
			String reason = json.optString("reason");
			// The interceptor runs only for "fail" with one of these two reasons; if it returns
			// false, the reply still reaches the subclass.
			if (result.equals("fail")
					&& (reason.equals("upgrade-required") || reason.equals(
							"arbitrary-error"))
					&& errorInterceptor.handle(json))
			{
				return;
			}
		}
		onResponse(json);
	}

	public static void setErrorInterceptor(ErrorInterceptor interceptor) {
		ApiJsonRequest.errorInterceptor = interceptor;
	}

	public ApiJsonRequest(String url) {
		this(url, null);
	}

	public ApiJsonRequest(String url, JSONObject request) {
		this(url, request, null);
	}

	public ApiJsonRequest(String url, JSONObject request, JSONObject params) {
		// Volley method 0 is GET and 1 is POST, so a null body gives GET.
		this(request == null ? 0 : 1, url,
				request, params);
	}

	private ApiJsonRequest(int method, String url, JSONObject request,
			JSONObject params) {
		super();
		if (params != null) {
			extraParams = new HashMap<String, String>();
			// Each value is stored as its toString text, and a key whose get throws JSONException
			// is skipped.
			for (Iterator iter = params.keys(); iter.hasNext();) {
				String key = (String) iter.next();
				try {
					extraParams.put(key, params.get(key).toString());
				} catch (JSONException e) {
				}
			}
		}
		final ApiJsonRequest self = this;
		this.request = new JsonObjectRequest(method, url, request, this, this) {
			@Override
			public final Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
				// A 204 is answered from getCachedJson only when that returns non-null; otherwise
				// normal parsing runs.
				if (response.statusCode == 204) {
					JSONObject cache;
					if ((cache = ApiJsonRequest.getCachedJson()) != null) {
						return Response.success(cache,
								HttpHeaderParser.parseCacheHeaders(response));
					}
				}
				return super.parseNetworkResponse(response);
			}
			@Override
			public final Map<String, String> getParams() throws com.android.volley.AuthFailureError {
				if (self.extraParams != null) {
					return self.extraParams;
				}
				return super.getParams();
			}
			@Override
			public final byte[] getBody() {
				return self.transformBody(super.getBody());
			}
			@Override
			public final Request.Priority getPriority() {
				return self.priority;
			}
		};
	}

	@Override
	public final void onErrorResponse(VolleyError error) {
		onError(new ApiError(request.getUrl(), error));
	}
	protected abstract void onResponse(JSONObject request);

	protected abstract void onError(ApiError error);

	/**
	 * Because this returns null, the 204 branch always falls back to default parsing.
	 */
	protected static JSONObject getCachedJson() {
		return null;
	}

	protected byte[] transformBody(byte[] body) {
		return body;
	}

	public static interface ErrorInterceptor {
		boolean handle(JSONObject response);
	}
}
