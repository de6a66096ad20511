package app.writer

/**
 * Target an [ObjectWriter] writes its fields into.
 */
interface WriterContext
