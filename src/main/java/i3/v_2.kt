package i3

typealias v_2 = app.archive.ArchiveViewModel
