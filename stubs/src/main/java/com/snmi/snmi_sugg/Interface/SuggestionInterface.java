// Stand-in for the maker's feedback library (not served by any registry): what the feedback page
// calls back once a feedback is sent or refused.
package com.snmi.snmi_sugg.Interface;

import android.app.Activity;

public interface SuggestionInterface {
    void doReqSuccessed(Activity activity);

    void doReqFailed(Activity activity);
}
