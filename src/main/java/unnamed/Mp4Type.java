package unnamed;

import com.drarovan.flt.library.metadata.master.Mp4MetadataType;

/**
 * The type of the MP4 metadata model.
 */
public interface Mp4Type extends Mp4TypeBase
{
   static Mp4Type defaultType()
   {
      return Mp4MetadataType.DEFAULT;
   }
}
