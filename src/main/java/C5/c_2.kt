package C5

/** The merged one-argument lambda group, also named DispatchTask (kind 3 runs a raw query on a connection). */
typealias c_2 = app.tasks.DispatchTask
