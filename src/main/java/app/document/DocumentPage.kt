package app.document

/** The document history page under the name its confirm dialog's click router uses. */
typealias DocumentPage = DocumentHistoryActivity
