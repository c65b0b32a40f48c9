package norvovex.birdsringtones.tonosdepajaros.helper.retrofit.client;

import norvovex.birdsringtones.tonosdepajaros.helper.retrofit.service.GetBackendConfigService;

import retrofit.RestAdapter;

public class GetBackendConfigClient {

    private static GetBackendConfigService getBackendConfigService;

    /**
     * Built on the first call and reused by every later call.
     */
    public static GetBackendConfigService getBackendConfigService(){
        if (getBackendConfigService == null) {
            RestAdapter restAdapter = new RestAdapter.Builder()
                    .setEndpoint("https://api.ringtones-backend.example/").build();
            getBackendConfigService = restAdapter.create(GetBackendConfigService.class);
        }
        return getBackendConfigService;
    }
}
