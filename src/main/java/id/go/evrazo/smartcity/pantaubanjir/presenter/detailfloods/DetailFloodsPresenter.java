/*
 * Contract for fetching one flood point's detail for display.
 */
package id.go.evrazo.smartcity.pantaubanjir.presenter.detailfloods;

public interface DetailFloodsPresenter {

    void getDetailReport(String token, String idFloods);

}
