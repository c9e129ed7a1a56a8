package common.base.ui;

import androidx.appcompat.app.AppCompatActivity;

/** The activity base the city picker (`CityPickerActivity`) extends. */
public class GlobalState extends AppCompatActivity {
}
