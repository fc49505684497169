package app.codec

import okio.Buffer
import okio.ByteString

private val HEX_DIGITS = charArrayOf(
  '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'
)

/**
 * Decodes this as UTF-8 and returns the UTF-16 char index at which the code point numbered
 * `byteIndex` starts, or the total char count if there are fewer code points. Returns -1 if a code
 * point before it is malformed, is U+FFFD or is a control character other than `\n` and `\r`.
 */
fun ByteArray.byteToCharIndex(byteIndex: Int): Int {
  return scanUtf8(this, byteIndex)
}

/**
 * Returns the value of this hex digit. Throws [IllegalArgumentException] if this is not a hex
 * digit.
 */
fun Char.hexValue(): Int {
  return this.parseHexDigit()
}

/** Counts UTF-16 chars in [data] up to the code point numbered [byteCount]. */
private fun scanUtf8(data: ByteArray, byteCount: Int): Int {
  var charCount = 0
  var byteIndex = 0
  var codePointIndex = 0
  val end = data.size
  while (byteIndex < end) {
    val codePoint: Int
    val b = data[byteIndex]
    when {
      b >= 0 -> { // 1-byte character.
        codePoint = b.toInt()
        byteIndex++
      }

      // Arithmetic shift of the sign-extended byte: a 110xxxxx lead such as 0xC3 (-61) shifted
      // right by 5 gives -2. The 3- and 4-byte tests use shifts of 4 and 3 the same way.
      b.toInt() shr 5 == -0x02 -> { // 2-byte character.
        // Not enough data to decode this character.
        if (end <= byteIndex + 1) return if (codePointIndex == byteCount) charCount else -1
        val b1 = data[byteIndex + 1]
        if ((b1.toInt() and 0xc0) != 0x80) return if (codePointIndex == byteCount) charCount else -1
        // The xors strip the sign extension and marker bits. For 0xC3 0xA9: 0xFFFFF0C0 xor
        // 0xFFFFFFA9 is 0xF69, then xor 0x0F80 leaves 0xE9.
        codePoint = b.toInt().shl(6).xor(b1.toInt()).xor(0x0f80)
        // Reject overlong UTF-8.
        if (codePoint < 0x80) return if (codePointIndex == byteCount) charCount else -1
        byteIndex += 2
      }

      b.toInt() shr 4 == -0x02 -> { // 3-byte character.
        // Not enough data to decode this character.
        if (end <= byteIndex + 2) return if (codePointIndex == byteCount) charCount else -1
        val b1 = data[byteIndex + 1]
        if ((b1.toInt() and 0xc0) != 0x80) return if (codePointIndex == byteCount) charCount else -1
        val b2 = data[byteIndex + 2]
        if ((b2.toInt() and 0xc0) != 0x80) return if (codePointIndex == byteCount) charCount else -1
        codePoint = b.toInt().shl(12)
          .xor(b1.toInt().shl(6))
          .xor(b2.toInt())
          .xor(0xfffe1f80.toInt())
        // Reject overlong UTF-8.
        if (codePoint < 0x800) return if (codePointIndex == byteCount) charCount else -1
        // Reject partial surrogates.
        if (codePoint in 0xd800..0xdfff) return if (codePointIndex == byteCount) charCount else -1
        byteIndex += 3
      }

      b.toInt() shr 3 == -0x02 -> { // 4-byte character.
        // Not enough data to decode this character.
        if (end <= byteIndex + 3) return if (codePointIndex == byteCount) charCount else -1
        val b1 = data[byteIndex + 1]
        if ((b1.toInt() and 0xc0) != 0x80) return if (codePointIndex == byteCount) charCount else -1
        val b2 = data[byteIndex + 2]
        if ((b2.toInt() and 0xc0) != 0x80) return if (codePointIndex == byteCount) charCount else -1
        val b3 = data[byteIndex + 3]
        if ((b3.toInt() and 0xc0) != 0x80) return if (codePointIndex == byteCount) charCount else -1
        codePoint = b.toInt().shl(18)
          .xor(b1.toInt().shl(12))
          .xor(b2.toInt().shl(6))
          .xor(b3.toInt())
          .xor(0x381f80)
        // Reject code points larger than the Unicode maximum.
        if (codePoint > 0x10ffff) return if (codePointIndex == byteCount) charCount else -1
        // Reject partial surrogates.
        if (codePoint in 0xd800..0xdfff) return if (codePointIndex == byteCount) charCount else -1
        // Reject overlong UTF-8.
        if (codePoint < 0x10000) return if (codePointIndex == byteCount) charCount else -1
        byteIndex += 4
      }

      else -> { // Illegal leading byte.
        return if (codePointIndex == byteCount) charCount else -1
      }
    }
    // Postfix increment: the target is matched before the control-character check, so the target
    // code point itself is never rejected.
    if (codePointIndex++ == byteCount) return charCount
    // C0 controls other than LF and CR, DEL through C1, and U+FFFD before the target make the
    // result -1.
    if ((codePoint != '\n'.code && codePoint != '\r'.code &&
        (codePoint in 0 until ' '.code || codePoint in 0x7f..0x9f)) || codePoint == 0xfffd
    ) {
      return -1
    }
    // From U+10000 up, a code point needs a surrogate pair of two chars.
    charCount += if (codePoint < 0x10000) 1 else 2
  }
  return charCount
}

/** Writes `byteCount` bytes of this, starting at `offset`, to [buffer]. */
fun ByteString.writeFromSource(buffer: Buffer, offset: Int, byteCount: Int) {
  buffer.write(this, offset, byteCount)
}

/** Returns this [Char] as a value in `[0..15]` based on its hex digit ASCII value.  */
private fun Char.parseHexDigit(): Int {
  // Both letter cases are accepted: 'c' and 'C' both give 12.
  return when (this) {
    in '0'..'9' -> this - '0'
    in 'a'..'f' -> this - 'a' + 10
    in 'A'..'F' -> this - 'A' + 10
    else -> throw IllegalArgumentException("Unexpected hex digit: $this")
  }
}

/**
 * Returns the backing array itself, so writes through it change HEX_DIGITS.
 */
internal val hexDigits: CharArray
  get() = HEX_DIGITS
