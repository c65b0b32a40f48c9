/*
 * Retrofit interface: the asynchronous getConfig requests /apps/{app_number} and passes the parsed
 * Config, or the error, to the callback.
 */
package norvovex.birdsringtones.tonosdepajaros.helper.retrofit.service;

import norvovex.birdsringtones.tonosdepajaros.model.Config;

import retrofit.Callback;
import retrofit.http.GET;
import retrofit.http.Path;

public interface GetBackendConfigService {

    @GET("/apps/{app_number}")
    void getConfig(@Path("app_number") String appNumber, Callback<Config> callback);
}
