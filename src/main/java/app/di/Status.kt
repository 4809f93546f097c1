package app.di

/** A device's protection as the people screen shows it (PeopleFragment). */
enum class Status {
    OK,
    WARNING,
    UNKNOWN
}
