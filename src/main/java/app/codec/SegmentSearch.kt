/*
 * Binary search over sorted ints, used to find which segment of a SegmentedByteString holds a byte
 * position.
 */
package app.codec

import okio.SegmentedByteString

fun IntArray.binarySearchInts(value: Int, fromIndex: Int, toIndex: Int): Int {
  var left = fromIndex
  var right = toIndex - 1
  while (left <= right) {
    val mid = (left + right).ushr(1)
    val midVal = this[mid]
    when {
      midVal < value -> left = mid + 1
      midVal > value -> right = mid - 1
      else -> return mid
    }
  }
  return -left - 1
}

fun SegmentedByteString.segmentIndex(pos: Int): Int {
  val i = this.directory.binarySearchInts(pos + 1, 0, this.segments.size)
  // A miss returns minus the insertion point minus one, and inv() turns that back into the
  // insertion point.
  return if (i >= 0) i else i.inv()
}
