/*
 * Drives the report-detail screen by showing progress on the view and asking an interactor, built
 * in the constructor with the same Context, for one report. When the callback returns, progress is
 * hidden in both outcomes. On success the view gets the response to render. On error the message
 * appears in a long Toast. The stored Context goes to the interactor's constructor and to each
 * request, and it also hosts the Toast.
 */
package id.go.evrazo.smartcity.pantaubanjir.presenter.detailrw;

import android.content.Context;
import android.support.annotation.NonNull;
import android.widget.Toast;

import id.go.evrazo.smartcity.pantaubanjir.interactor.detailrw.DetailRwInteractor;
import id.go.evrazo.smartcity.pantaubanjir.interactor.detailrw.DetailRwInteractorImpl;
import id.go.evrazo.smartcity.pantaubanjir.model.ReportDetailResponse;
import id.go.evrazo.smartcity.pantaubanjir.presenter.detailrw.view.DetailRwView;

import retrofit2.Response;

public class DetailRwPresenterImpl implements DetailRwPresenter {

    DetailRwView reportView;
    DetailRwInteractor interactor;
    Context context;

    public DetailRwPresenterImpl(DetailRwView reportView, Context context) {
        this.context = context;
        this.reportView = reportView;
        interactor = new DetailRwInteractorImpl(context);
    }

    @Override
    public void getDetailReport(String url, Integer idLaporan) {
        // Progress is shown before the request starts, so each callback branch below must dismiss
        // it or the indicator stays up.
        reportView.showProgres();
        interactor.getDetailReport(context, url, idLaporan, new DetailRwInteractor.ListenerGetReportDetail() {
            @Override
            public void onSuccess(@NonNull Response<ReportDetailResponse> data) {
                reportView.dismisProgres();
                // The whole Retrofit Response is passed on rather than just its body, so the view
                // reads the status and body itself.
                reportView.updateView(data);
            }

            @Override
            public void onError(String error) {
                // An error hides progress and shows its text; updateView is not called.
                reportView.dismisProgres();
                Toast.makeText(context, error, Toast.LENGTH_LONG).show();
            }
        });
    }
}
