package id.go.evrazo.smartcity.pantaubanjir.model.pumphousev3;

/**
 * PumpHouseDataResponse names WeatherResponse without an import, so it resolves to this package;
 * the shape is the shared model.WeatherResponse.
 */
public class WeatherResponse extends id.go.evrazo.smartcity.pantaubanjir.model.WeatherResponse {
}
