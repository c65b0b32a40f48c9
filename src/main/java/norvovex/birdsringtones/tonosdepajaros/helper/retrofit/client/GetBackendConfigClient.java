package norvovex.birdsringtones.tonosdepajaros.helper.retrofit.client;

import norvovex.birdsringtones.tonosdepajaros.helper.retrofit.service.GetBackendConfigService;

import retrofit.RestAdapter;

public class GetBackendConfigClient {

    private static GetBackendConfigService getBackendConfigService;

    /**
     * Built on the first call and reused by every later call. The system property
     * ringtones.backend.url, when set, replaces the endpoint.
     */
    public static GetBackendConfigService getBackendConfigService(){
        if (getBackendConfigService == null) {
            RestAdapter restAdapter = new RestAdapter.Builder()
                    .setEndpoint(System.getProperty("ringtones.backend.url", "https://api.ringtones-backend.example/")).build();
            getBackendConfigService = restAdapter.create(GetBackendConfigService.class);
        }
        return getBackendConfigService;
    }
}
