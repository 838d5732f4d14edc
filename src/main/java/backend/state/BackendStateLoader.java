/*
 * Loads the backend state through the injected ApiClient and returns it as the LoadUseCase result,
 * turning any failure into null.
 */
package backend.state;

import api.ApiClient;

import app.utils.AppUtils;

import pl.rentarex.network.dto.state.BackendStateDto;

import loading.LoadUseCase;

public final class BackendStateLoader extends LoadUseCase {
    public final ApiClient stateService;

    public BackendStateLoader(ApiClient apiClient) {
        this.stateService = apiClient;
    }

    @Override
    public Object load() {
        BackendStateDto backendStateDto;
        try {
            // Any exception yields null, including a ClassCastException when the response is not a
            // BackendStateDto.
            backendStateDto = (BackendStateDto) this.stateService.request(new AppUtils());
        } catch (Exception unused) {
            backendStateDto = null;
        }
        return backendStateDto;
    }
}
