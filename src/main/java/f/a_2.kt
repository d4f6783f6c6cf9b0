package f

// The Parcelable type that readParcelableCompat checks for: the activity result.
typealias a_2 = app.result.ActivityResultData
