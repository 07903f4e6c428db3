/*
 * Bridges the search view's listener to a PublishSubject. Subscribers get only the texts typed
 * after they subscribe, and the stream never completes.
 */
package com.eltedex.associate.rxjava;

import com.miguelcatalan.materialsearchview.MaterialSearchView;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

/**
 * The text typed into a MaterialSearchView as an Observable: every change and every submit.
 */
public class RxSearchObservable {

    public static Observable<String> fromView(MaterialSearchView searchView) {
        final PublishSubject<String> subject = PublishSubject.create();
        // Setting this listener replaces any listener already on the view, so one view feeds only
        // the latest subject.
        searchView.setOnQueryTextListener(new MaterialSearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                subject.onNext(query);
                // Returning false leaves the view to its own submit handling. The submitted text
                // is emitted again even if a change event already sent it.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                subject.onNext(newText);
                return true;
            }
        });
        return subject;
    }
}
