/*
 * Stand-in for the survey form screen of the unserved survey library (in.myinnos.surveylib),
 * written for this project. It shows the questions of the form JSON given in "json_survey"
 * ({"title": ..., "questions": [{"id": ..., "title": ...}]}) and returns the typed answers as
 * the JSON string extra "answers" ({id: answer}).
 */
package in.myinnos.surveylib;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.LinkedHashMap;
import java.util.Map;

public class SurveyActivity extends Activity {

    private final Map<String, EditText> fields = new LinkedHashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout form = new LinearLayout(this);
        form.setOrientation(LinearLayout.VERTICAL);
        try {
            JSONObject survey = new JSONObject(getIntent().getStringExtra("json_survey"));
            TextView title = new TextView(this);
            title.setText(survey.optString("title"));
            form.addView(title);
            JSONArray questions = survey.getJSONArray("questions");
            for (int i = 0; i < questions.length(); i++) {
                JSONObject question = questions.getJSONObject(i);
                TextView label = new TextView(this);
                label.setText(question.getString("title"));
                // Each question gets a plain text field here, whatever type the form JSON gives
                // it, unlike the library, whose survey screen shows choice questions as radio
                // buttons or checkboxes.
                EditText answer = new EditText(this);
                answer.setHint(question.getString("title"));
                answer.setTag(question.getString("id"));
                form.addView(label);
                form.addView(answer);
                fields.put(question.getString("id"), answer);
            }
        } catch (JSONException e) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        Button submit = new Button(this);
        submit.setText("Submit");
        submit.setOnClickListener(v -> submit());
        form.addView(submit);
        ScrollView scroll = new ScrollView(this);
        scroll.addView(form);
        setContentView(scroll);
    }

    private void submit() {
        JSONObject answers = new JSONObject();
        try {
            for (Map.Entry<String, EditText> field : fields.entrySet()) {
                answers.put(field.getKey(), field.getValue().getText().toString());
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        setResult(RESULT_OK, new Intent().putExtra("answers", answers.toString()));
        finish();
    }
}
