package encoding

/**
 * A value could not be encoded (for example a field without its protobuf tag).
 */
class EncoderException(message: String) : RuntimeException(message)
